package app.prediction

/**
 * A click on one option tab of the prediction screen (OptionTabLambda): the option's value is a
 * symbol, whose round and bets load (setSymbol); kind tells the two tab rows apart.
 */
class PredictionActionCallback(
    @JvmField val kind: Int,
    private val viewModel: PredictionViewModel,
    private val value: String,
) : () -> Unit {
    override fun invoke() = viewModel.setSymbol(value)
}
