/*
 * Starts one of four startup loads on AccountViewModel2, chosen by kind. Kind 0 calls
 * refreshAccounts(false) directly. Each other kind launches a loader in viewModelScope only when
 * its guard allows it. The launch is not awaited, so start returns before the load finishes.
 */
package app.wallet5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StartupCoroutine(private val kind: Int, private val viewModel: AccountViewModel2) {

    fun start() {
        when (kind) {
            0 -> viewModel.refreshAccounts(false)
            1 -> {
                // The load is skipped only when isRefreshing is true and invite info is already
                // present.
                if (!viewModel.isRefreshing || viewModel.mutableState.value.inviteInfo == null) {
                    viewModel.viewModelScope.launch { InviteDataLoader(viewModel, null).invoke() }
                }
            }
            2 -> {
                // The load is skipped only when isLoggedOut is true and announcements are already
                // loaded.
                if (!viewModel.isLoggedOut || viewModel.mutableState.value.announcements.isEmpty()) {
                    viewModel.viewModelScope.launch { HomeDataLoader(3, null, viewModel).invoke() }
                }
            }
            else -> {
                // As in kind 1, but the guard reads isPaging instead of isRefreshing.
                if (!viewModel.isPaging || viewModel.mutableState.value.inviteInfo == null) {
                    viewModel.viewModelScope.launch { HomeDataLoader(4, null, viewModel).invoke() }
                }
            }
        }
    }
}
