package app.wallet4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.Account
import kotlinx.coroutines.CoroutineScope

class SendRequestTask(
    internal val context: Context,
    internal val account: Account,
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
        val result = SwapSupport.fetchSwapRoute(
            context,
            account,
            amountText,
            fromToken,
            toNetwork,
            fromAmount.value,
            toAmount.value,
        )
        // Cleared before the result is examined, so the loading flag resets on both success and
        // failure.
        isLoadingQuote.value = false
        result.onSuccess { pair ->
            val toAmt = pair.first
            val slippage = pair.second
            onConfirm(toAmt, slippage)
            // Dismissed only after onConfirm returns. A failure never dismisses and leaves the
            // message in walletBalance, falling back to networkName when the error has none.
            onDismiss()
        }
        result.onFailure { e ->
            walletBalance.value = e.message ?: networkName
        }
    }
}
