package app.compose.screens

import app.prediction.PredictionRoundData
import app.prediction.PredictionUiState
import app.prediction.PredictionViewModel
import app.prediction.showAmountPicker

/**
 * The prediction list's bet form: the amount picker on [round], locked while a bet is being
 * placed; a chosen direction and amount go to the view model's placeBet.
 */
class ScreenContent2(
    private val round: PredictionRoundData,
    private val viewModel: PredictionViewModel,
    private val now: z0.b1_2,
    private val uiState: z0.v0_2<*>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val onBet = { isUp: Boolean, amount: Double -> viewModel.placeBet(amount, isUp) }
        showAmountPicker(round, now.f(), (uiState.value as PredictionUiState).isBetting, onBet, composer as z0.n_2, 0)
    }
}
