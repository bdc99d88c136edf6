package app.wallet5

/** Kinds 3 and 4: the page's password (3) and e-mail (4) dialogs close ([visible] false); the password dialog wipes the typed password. */
class ComposeNodeHolder internal constructor(private val viewModel: WithdrawViewModel, private val visible: z0.v0_2<Any?>, private val kind: Int) : kk.ClickAction {
    override fun invoke(): Any? {
        if (kind == 3) viewModel.clearFundPassword()
        visible.value = false
        return Unit
    }
}
