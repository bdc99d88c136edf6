package app.callbacks

import app.faceverify.KycViewModel
import kotlinx.coroutines.flow.update

/**
 * One-argument callbacks on a view model, by kind: 6 is the KYC form's privacy switch ([viewModel]
 * the KYC model; the argument is the new checked value).
 */
class ViewModelCallback(private val kind: Int, private val viewModel: Any?) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when (kind) {
            else -> (viewModel as KycViewModel).stateFlow.update { it.copy(privacyAgreed = checked) }
        }
    }
}
