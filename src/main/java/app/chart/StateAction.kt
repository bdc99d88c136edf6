package app.chart

import app.faceverify.KycUiState
import app.faceverify.KycViewModel
import kotlinx.coroutines.flow.update

/**
 * Clicks that act on a screen state and its view model, by kind: 9 is a click on the KYC form's
 * privacy row, which turns the agreement over from the shown [state].
 */
class StateAction(private val kind: Int, private val state: Any?, private val viewModel: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                val agreed = !(state as KycUiState).privacyAgreed
                (viewModel as KycViewModel).stateFlow.update { it.copy(privacyAgreed = agreed) }
            }
        }
    }
}
