/*
 * Runs one swap-route request and applies its outcome to Compose state. It calls fetchSwapRoute
 * with the current fromAmount and toAmount values, clears the loading flag, and then runs either
 * the success branch or the failure branch.
 */
package app.wallet4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.model.OpenIMManager
import kotlinx.coroutines.CoroutineScope

class SendRequestTask(
    internal val context: Context,
    internal val account: OpenIMManager,
    internal val amountText: String,
    internal val fromToken: Int,
    internal val toNetwork: Int,
    internal val fromAmount: MutableState<String>,
    internal val toAmount: MutableState<String>,
    internal val isLoadingQuote: MutableState<Boolean>,
    internal val onConfirm: (fromNetwork: String, amount: String) -> Unit,
    internal val onDismiss: () -> Unit,
    internal val networkName: String,
    internal val walletBalance: MutableState<String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = fetchSwapRoute(
            context,
            account,
            amountText,
            fromToken,
            toNetwork,
            fromAmount.value,
            toAmount.value,
        )
        // Cleared before either branch runs, so the loading indicator stops whether the request
        // succeeds or fails.
        isLoadingQuote.value = false
        // The send answers the new packet's id; it goes on with the greeting, as QrCodeContent's onSent has them.
        result.onSuccess { id ->
            val toAmt = id as String
            // This is the toAmount value read after the request returns; it does not come from the
            // result.
            val slippage = toAmount.value
            onConfirm(toAmt, slippage)
            onDismiss()
        }
        // On failure, the exception message is written into walletBalance for display, or
        // networkName when the exception has no message.
        result.onFailure { e ->
            walletBalance.value = e.message ?: networkName
        }
    }
}
