package app.wallet5

/**
 * Kinds 3 and 4: the page's revealed phrase (3) and private key (4) dialogs close ([visible] false) and the view model
 * forgets the secret, as the first commit's reveal dialog (ClickAction 3 / else) does: clearFundPassword, clearError.
 */
class ComposeNodeHolder internal constructor(private val viewModel: WithdrawViewModel, private val visible: z0.v0_2<Any?>, private val kind: Int) : kk.ClickAction {
    override fun invoke(): Any? {
        if (kind == 3) viewModel.clearFundPassword() else viewModel.clearError()
        visible.value = false
        return Unit
    }
}
