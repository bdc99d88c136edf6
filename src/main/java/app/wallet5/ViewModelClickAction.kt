package app.wallet5

/** A lowered button's click on the withdraw form (OptionalLockContent): the WithdrawAction step of [kind] (5 opens the second-factor sheet, 6 fills the whole balance in). */
class ViewModelClickAction(private val viewModel: WithdrawViewModel2, private val kind: Int) : kk.a_2 {
    override fun invoke(): Any? = WithdrawAction(viewModel, kind).invoke()
}

/** The account page's reset step after ViewModelAction's reconcile: the activity restarts (ActivityRecreateAction). */
fun resetCallback(navigator: app.launcher.BaseActivity): kk.Function0 = ActivityRecreateAction(navigator, 2)
