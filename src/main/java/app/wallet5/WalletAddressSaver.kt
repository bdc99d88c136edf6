/*
 * Works as a no-argument callback that copies the wallet address held in state at call time to the
 * clipboard under the label "wallet_address". It then gives a long-press haptic pulse and shows
 * the onSwitchSuccess text in a snackbar.
 */
package app.wallet5

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.ui.compose.copyToClipboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WalletAddressSaver(
    val state: State<AccountUiState>,
    val context: Context,
    val clipboard: HapticFeedback,
    val scope: CoroutineScope,
    val snackbarHost: SnackbarHostState,
    val onSwitchSuccess: String,
    val action: Int,
) : () -> Unit {
    override fun invoke() {
        // Both branches run the same steps, so every action value gives the same result.
        when (action) {
            0 -> {
                // A null address skips the copy, the haptic pulse and the snackbar alike.
                state.value.walletAddress?.let { addr ->
                    copyToClipboard(context, "wallet_address", addr, 0L)
                    clipboard.performHapticFeedback(HapticFeedbackType.LongPress)
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in a
                    // coroutine on scope and invoke returns at once.
                    scope.launch { snackbarHost.showSnackbar(onSwitchSuccess) }
                }
            }
            else -> {
                state.value.walletAddress?.let { addr ->
                    copyToClipboard(context, "wallet_address", addr, 0L)
                    clipboard.performHapticFeedback(HapticFeedbackType.LongPress)
                    scope.launch { snackbarHost.showSnackbar(onSwitchSuccess) }
                }
            }
        }
    }
}
