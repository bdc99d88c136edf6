package app.chart

/**
 * The account settings page's About section (lowered content: scope, composer, changed). No line shows its rows; it
 * shows the values of its four states that are set.
 */
internal class AboutSectionContent(
    private val viewModel: app.wallet5.WithdrawViewModel, private val onAction: kk.ActionCallback,
    private val first: z0.v0_2<Any?>, private val second: z0.v0_2<Any?>, private val third: z0.v0_2<Any?>, private val fourth: z0.v0_2<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (state in listOf(first, second, third, fourth)) state.value?.let { androidx.compose.material3.Text(it.toString()) }
        return Unit
    }
}
