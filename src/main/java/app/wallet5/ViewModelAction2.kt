/*
 * Turns one index into a withdraw action. Index 0 opens the confirm dialog and launches
 * WalletActionCoroutine with 0, index 1 shows the dialog and index 2 hides it, and any other index
 * calls loadHistoryIfIdle.
 */
package app.wallet5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ViewModelAction2(
    private val viewModel: WithdrawViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                viewModel.setShowConfirmDialog(true)
                viewModel.viewModelScope.launch(block = WalletActionCoroutine(viewModel, null, 0))
            }

            1 -> viewModel.setShowConfirmDialog(true)
            2 -> viewModel.setShowConfirmDialog(false)
            else -> viewModel.loadHistoryIfIdle()
        }
    }
}
