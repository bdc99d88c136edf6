package kyctasks

import app.faceverify.KycUiState
import app.faceverify.KycViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The KYC step after a passed face check, picked by [kind].
 * 3: asks the server for the outcome of the face check of [certifyId] and shows the user info it
 * answers (verified), or the mapped error.
 */
class KycTask(
    private val target: Any?,
    private val certifyId: String,
    @Suppress("UNUSED_PARAMETER") private val form: KycUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> checkVerify(target as KycViewModel)
            else -> throw IllegalArgumentException("KycTask kind $kind")
        }
    }

    private suspend fun checkVerify(vm: KycViewModel) {
        vm.repository.checkVerify(certifyId)
            .onSuccess { info -> vm.stateFlow.update { it.copy(userInfo = info, isCheckingVerify = false, errorMsg = null) } }
            .onFailure { e -> vm.stateFlow.update { it.copy(isCheckingVerify = false, errorMsg = vm.mapErrorMessage(e.message)) } }
    }
}
