package tasks

import app.faceverify.KycViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * A view model's background job, picked by [kind] (launched in the view model's scope).
 * 7: the KYC page's first load, the signed-in user's info (its verify status); 15: an admin page's first load.
 */
class ViewModelTask(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> loadKycUser(target as KycViewModel)
            15 -> (target as admin.AdminViewModel).loadAll()
            else -> throw IllegalArgumentException("ViewModelTask kind $kind")
        }
    }

    private suspend fun loadKycUser(vm: KycViewModel) {
        if (!vm.repository.ensureAuthenticated()) return
        vm.repository.validateUserInfo().onSuccess { info -> vm.stateFlow.update { it.copy(userInfo = info) } }
    }
}
