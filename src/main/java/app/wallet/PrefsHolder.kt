package app.wallet

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The wallet home's snapshot cache: the last portfolio of each wallet and mode, stored as JSON
 * (with its write time under the key + "#at") so the home shows it at once on the next start.
 */
class PrefsHolder(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("wallet_portfolio_cache", Context.MODE_PRIVATE)

    @JvmField
    val gson: Gson = Gson()
}
