package app.wallet5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** WalletScreenContent2 screen 1's state: the user's avatar and shown name (nothing builds screen 1). */
data class AppState(val avatar: String?, val displayName: String)

/** WalletScreenContent2 screen 4's state: the confirm button shows progress while [loading] (nothing builds screen 4). */
data class CountdownInfo(val loading: Boolean)

/** A user's avatar of [size]: the first letter of [name] (no image is fetched here). */
object UserAvatar {
    @JvmStatic
    fun Avatar(url: String?, name: String, size: Int, composer: Any?, changed: Int) {
        Box(modifier = Modifier.size(size.dp)) { Text(name.take(1)) }
    }
}

/** The withdraw summary's rows and amounts, as WalletScreenContent2's lowered lines call them. */
object AmountFormat {
    /** [label] and its [value] on one row. */
    @JvmStatic
    fun SummaryRow(label: String, value: String, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Row {
            Text(label)
            Text(value)
        }
    }

    /** An amount as plain text, without a trailing ".0" (9.5 -> "9.5", 0.0 -> "0"). */
    @JvmStatic
    fun format(amount: Double): String = java.math.BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString()
}
