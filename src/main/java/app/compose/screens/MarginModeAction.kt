/*
 * Click handler for the futures screen, with caseIndex choosing the action. Case 0 launches a
 * SuspendTaskRunner on the view model's scope with the selected symbol and the flipped margin
 * mode, and launches nothing when no symbol is selected. Case 1 calls resetState only when isLong
 * is false, and every other index calls it only when isLong is true.
 */
package app.compose.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.navigation.ui.SuspendTaskRunner
import kotlinx.coroutines.launch

class MarginModeAction(
    val owner: FuturesViewModel,
    val state: MutableState<FuturesUiState>,
    val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Toggle between isolated and cross margin
                val mode = if ((state.value).marginMode == "ISOLATED") "CROSS" else "ISOLATED"
                val viewModel = owner
                val config = (viewModel.mutableState.value as FuturesUiState).selectedSymbol
                if (config != null) {
                    val symbol = config.symbol
                    if (symbol != null) {
                        viewModel.viewModelScope.launch(block = SuspendTaskRunner(viewModel, symbol, mode, null, 1))
                    }
                }
            }
            1 -> {
                if (!(state.value).isLong) {
                    owner.resetState()
                }
            }
            else -> {
                if ((state.value).isLong) {
                    owner.resetState()
                }
            }
        }
    }
}
