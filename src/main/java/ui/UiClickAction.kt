/*
 * Runs one of a fixed set of UI actions chosen by an integer code, casting the payload to the type
 * that code expects. invoke switches on kind and returns what the chosen branch yields: Unit, a
 * newly built object, an iterator, or the payload itself. Many codes finish an activity. Others
 * touch view models, storage, network clients or a connection. If a kind is paired with a payload
 * of the wrong type, the cast throws ClassCastException.
 */
package ui

import android.util.Log
import app.wallet5.AssetViewModel
import app.auth.AuthManager
import functions.ClickAction
import http.HttpClient
import app.wallet.binding.SessionViewModel
import app.wallet4.SwapViewModel
import app.wallet.BalanceViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.callavia.phoneos.dex.OtcOnrampActivity
import org.callavia.phoneos.dex.PredictionRoomActivity
import org.callavia.phoneos.dex.RewardsCenterActivity
import org.callavia.phoneos.dex.ShareCardActivity
import org.callavia.phoneos.dex.SpendCardActivity
import org.callavia.phoneos.dex.SummonPickerActivity
import org.callavia.phoneos.dex.TradingRoomActivity
import org.callavia.phoneos.dex.TransferActivity
import org.callavia.phoneos.dex.VaultDetailActivity
import org.callavia.phoneos.dex.VoiceTradeActivity
import org.callavia.phoneos.dex.WatchAlertActivity
import org.callavia.phoneos.exchange.ui.ShkdImportConfirmActivity
import org.callavia.phoneos.social.meeting.VoiceMeetingActivity
import java.io.IOException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

class UiClickAction(
    val kind: Int,
    val payload: Any?,
) : ClickAction {
    /**
     * The return type is Any? because each branch yields a different kind of value. Callers must
     * know which kind they passed in order to use the result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (payload as OtcOnrampActivity).finish()
            1 -> (payload as PredictionRoomActivity).finish()
            2 -> (payload as RewardsCenterActivity).finish()
            3 -> (payload as ShareCardActivity).finish()
            4 -> (payload as SpendCardActivity).finish()
            5 -> (payload as SummonPickerActivity).finish()
            6 -> (payload as TradingRoomActivity).finish()
            7 -> (payload as TransferActivity).finish()
            8 -> (payload as VaultDetailActivity).finish()
            9 -> (payload as VoiceTradeActivity).finish()
            10 -> (payload as WatchAlertActivity).finish()
            11 -> {
                val src = payload as kn.t_2
                val certs = src.a()
                // Each element from a() is cast, so a non-X509 entry throws ClassCastException.
                // The resulting list, which may be empty, is returned.
                certs.map { it as X509Certificate }
            }
            12 -> {
                // Opens the encrypted auth preferences; on failure the stored file is deleted and creation is retried once.
                val context = (payload as AuthManager).context
            
                try {
                    val keyBuilder = gn.k_2(context, "_androidx_security_master_key_")
                    keyBuilder.p()
                    val masterKey = keyBuilder.d()
            
                    j5.b_2.a(
                        context,
                        "exchange_auth_prefs",
                        masterKey
                    )
                } catch (e: Exception) {
                    // If e.message is null, the literal text null is logged.
                    Log.w("AuthManager", "EncryptedSharedPreferences failed, clearing corrupted data: " + e.message)
                    try {
                        // The path is resolved from the parent of filesDir into its shared_prefs
                        // folder.
                        val prefsFile = java.io.File(context.filesDir.parentFile, "shared_prefs/exchange_auth_prefs.xml")
                        if (prefsFile.exists()) {
                            // The result of delete is ignored, so the retry runs whether or not
                            // the file was removed.
                            prefsFile.delete()
                        }
                    } catch (ignored: Exception) {}
            
                    try {
                        val keyBuilder = gn.k_2(context, "_androidx_security_master_key_")
                        keyBuilder.p()
                        val masterKey = keyBuilder.d()
                        j5.b_2.a(
                            context,
                            "exchange_auth_prefs",
                            masterKey
                        )
                    } catch (e2: Exception) {
                        Log.e("AuthManager", "Second attempt also failed, refusing plaintext fallback: ${e2.message}")
                        // This exception propagates out of invoke, so callers using kind 12 must
                        // handle SecurityException.
                        throw SecurityException("Cannot initialize secure storage. Please clear app data and re-login.")
                    }
                }
            }
            13 -> {
                // Sends a ping on the connection and fails the connection with PROTOCOL_ERROR if writing it fails.
                val conn = payload as sn.o_2
                try {
                    conn.P0.Y(2, 0, false)
                } catch (e: IOException) {
                    // Only an IOException from the write is caught. Other exceptions propagate.
                    conn.b(sn.b_2.PROTOCOL_ERROR, sn.b_2.PROTOCOL_ERROR, e)
                }
                Unit
            }
            14 -> {
                val activity = payload as VoiceMeetingActivity
                // The timeouts are set on this builder, and the HttpClient built from it is
                // returned.
                val builder = activity.baseHttpClient.newBuilder()
                builder.connectTimeout(10, TimeUnit.SECONDS)
                builder.readTimeout(10, TimeUnit.SECONDS)
                HttpClient(builder)
            }
            15 -> {
                // Flips the bookmark flag in the state.
                (payload as BalanceViewModel).toggleFavorite()
                Unit
            }
            16 -> {
                val viewModel = payload as SwapViewModel
                // Returns at once; confirm launches the swap in viewModelScope, where it is
                // cancelled when the ViewModel is cleared.
                viewModel.confirm()
                Unit
            }
            // Kinds 17 and 18 return an iterator over the payload. Kind 19 returns the payload
            // unchanged, even when it is null.
            17 -> (payload as Array<*>).iterator()
            18 -> (payload as Iterable<*>).iterator()
            19 -> payload
            20 -> (payload as ShkdImportConfirmActivity).finish()
            21 -> {
                val vm = payload as AssetViewModel
                // The loop retries until compareAndSet succeeds. If another writer changes the
                // state after prev is read, the write fails and the new value is read again. Only
                // isLoading is overwritten, so the other writer's fields are kept.
                while (true) {
                    val prev = vm._uiState.value
                    if (vm._uiState.compareAndSet(prev, prev.copy(
                            isLoading = false
                        ))) break
                }
                Unit
            }
            else -> {
                val vm = payload as SessionViewModel
                // launch returns at once and its Job is discarded. forceSync runs later in
                // viewModelScope and is cancelled if the ViewModel is cleared.
                vm.viewModelScope.launch {
                    vm.forceSync()
                }
                Unit
            }
        }
    }
}
