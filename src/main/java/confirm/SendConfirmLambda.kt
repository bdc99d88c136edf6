package confirm

import androidx.lifecycle.viewModelScope
import app.wallet.FeeTier
import app.wallet4.PortfolioViewModel
import app.wallet4.SendAsset
import functions.Func0
import functions.Func3
import kotlinx.coroutines.launch
import tokens.SendTokenCoroutine

/**
 * The send sheet's confirm (RouteComposables' token transfer, built with LockScreens'
 * rememberActivityHost): (recipient, amount, fee tier) asks for the biometric prompt first; once it
 * passes, the view model sends [amount] of [asset] on its chain to the recipient (at the node's gas
 * price; the chosen tier is named in the prompt), a token by its contract (SendTokenCoroutine), and
 * the sheet is dismissed when the transfer went out.
 */
class SendConfirmLambda(
    private val activityHost: Function2<String, () -> Unit, Unit>,
    private val asset: SendAsset,
    private val viewModel: PortfolioViewModel,
    private val onDismiss: Func0,
) : Func3 {
    override fun invoke(recipient: Any?, amount: Any?, tier: Any?): Any? {
        recipient as String
        amount as String
        tier as FeeTier?
        val title = "\u786e\u8ba4\u53d1\u9001 ${amount.trim()} ${asset.symbol}" + (tier?.let { " (${it.tier.label})" } ?: "")
        activityHost.invoke(title) {
            val contract = asset.contractAddress
            if (asset.isNative || contract == null) viewModel.sendTransaction(recipient.trim(), amount.trim(), asset.chainKey) { onDismiss.invoke() }
            else viewModel.viewModelScope.launch { SendTokenCoroutine(viewModel, asset.chainKey, amount.trim(), asset.decimals, recipient, contract) { onDismiss.invoke() } }
        }
        return Unit
    }
}
