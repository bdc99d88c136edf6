package app.compose.screens

/** Kind 20: the account settings header's action over its view model, callback, account and password states. No line shows its body; the header places none of its actions. */
internal class ViewModelStateAction(
    private val viewModel: app.wallet5.WithdrawViewModel, private val onAction: kk.ActionCallback,
    private val accountState: z0.v0_2<Any?>, private val passwordState: z0.v0_2<Any?>, private val kind: Int,
) : kk.ClickAction {
    override fun invoke(): Any? = error("ViewModelStateAction: no body for kind $kind")
}
