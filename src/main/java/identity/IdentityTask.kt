package identity

import app.faceverify.KycUiState
import app.faceverify.KycViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * A checked identity form's next step, picked by [kind].
 * 13: sends the KYC form's name and ID number; the certify id the server answers becomes the
 * pending face verification, which the KYC screen starts.
 */
class IdentityTask(
    private val target: Any?,
    private val form: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> submitKycForm(target as KycViewModel, form as KycUiState)
            else -> throw IllegalArgumentException("IdentityTask kind $kind")
        }
    }

    private suspend fun submitKycForm(vm: KycViewModel, form: KycUiState) {
        vm.stateFlow.update { it.copy(isSubmitting = true, errorMsg = null) }
        vm.repository.realVerify(form.realName, form.idCard)
            .onSuccess { certifyId ->
                vm.stateFlow.update { it.copy(isSubmitting = false, isCheckingVerify = true, pendingFaceVerify = certifyId) }
            }
            .onFailure { e ->
                vm.stateFlow.update { it.copy(isSubmitting = false, errorMsg = vm.mapErrorMessage(e.message)) }
            }
    }
}
