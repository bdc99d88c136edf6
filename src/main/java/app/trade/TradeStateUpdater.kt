/*
 * Maps a no-argument UI callback, by kind, to showing or hiding the bind dialog, resetting the
 * form, or a binding check and refresh launched in viewModelScope.
 */
package app.trade

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TradeStateUpdater(private val viewModel: TradingViewModel, private val kind: Int) :
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.state.update { it.copy(showChooseBindDialog = true) }

            1 -> viewModel.state.update { it.copy(showChooseBindDialog = false) }

            // The dialog is hidden before the refresh, so it closes even if the auth refresh
            // fails.
            2 -> {
                viewModel.state.update {
                    it.copy(showChooseBindDialog = false)
                }
                viewModel.viewModelScope.launch {
                    refreshAfterBinding(viewModel)
                }
            }

            3, 4 -> viewModel.resetForm()
            else -> viewModel.viewModelScope.launch {
                checkBindingThenRefresh(viewModel)
            }
        }
    }
}
