/*
 * Implements a suspend function object that, by caseIndex, uses a view model and a Long key. Case
 * 0 marks an announcement read only if it exists, and case 1 refreshes accounts only for a
 * positive key that has no news details yet. Any other case ignores the view model and works on
 * the receiver.
 */
package announcement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.wallet5.AccountViewModel2

/**
 * Suspend task bodies, selected by [caseIndex].
 */
class SuspendTaskLambda(
    @JvmField val target: ViewModel?,
    @JvmField val key: Long,
    @JvmField val caseIndex: Int
) : suspend (Any) -> Unit {

    /**
     * Builds case 2 with no view model; that default branch reads only the receiver and the key.
     */
    constructor(key: Long) : this(null, key, 2)

    override suspend fun invoke(receiver: Any) {
        when (caseIndex) {
            0 -> {
                val viewModel = target as AnnouncementViewModel
                if (viewModel.getById(key) != null) {
                    viewModel.markRead(key)
                }
            }
            1 -> {
                val vm = target as AccountViewModel2
                // A key of 0 or below, or one already held in newsDetails, launches nothing; key 5
                // with no entry for 5 launches a refresh.
                if (key > 0L && !vm.mutableState.value.newsDetails.containsKey(key)) {
                    vm.viewModelScope.launch {
                        vm.refreshAccounts(key)
                    }
                }
            }
            else -> {
                // The receiver must be a z.y1_2, or the cast throws.
                val scrollLogic = (receiver as z.y1_2).a
                z.a2_2.a(scrollLogic, scrollLogic.j, key, 1)
            }
        }
    }
}
