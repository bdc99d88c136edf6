package confirm

import app.wallet.FeeTier
import app.wallet4.PortfolioViewModel
import app.wallet4.SendAsset
import com.valtatix.android.pairing.engine.domain.SwitchableTask
import functions.Func0
import functions.Func3

/**
 * The send sheet's confirm (RouteComposables' token transfer, built with LockScreens'
 * rememberActivityHost): (recipient, amount, fee tier) asks for the biometric prompt first; once it
 * passes, SwitchableTask's send dispatch (kind 4) sends [amount] of [asset] to the recipient on the
 * asset's chain (the chosen tier is named in the prompt), and the sheet is dismissed when the
 * transfer went out.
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
        activityHost.invoke(title) { SwitchableTask(viewModel, asset, recipient.trim(), amount.trim()) { onDismiss.invoke() }.invoke() }
        return Unit
    }
}
