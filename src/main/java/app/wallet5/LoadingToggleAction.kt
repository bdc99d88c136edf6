package app.wallet5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Click action with integer type tag: 0 forces an account refresh, any other value
 * loads the next page while more pages are available.
 */
class LoadingToggleAction(
    val viewModel: AccountViewModel2,
    val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> viewModel.refreshAccounts(force = true)
            else -> {
                val vm = viewModel
                val currentState = vm.mutableState.value
                if (vm.hasMorePages && !vm.isLoggedOut) {
                    vm.viewModelScope.launch { vm.loadNextPage(currentState) }
                }
            }
        }
    }
}
