/*
 * One-argument callback for the futures view model, with caseIndex deciding how the argument is
 * read. Case 0 treats it as a String and launches a SwitchFlow. Any other index treats it as an
 * Int and launches a LeverageUpdateTask for the selected symbol. Both are launched on
 * viewModelScope.
 */
package app.compose.screens

import androidx.lifecycle.viewModelScope
import app.wallet.LeverageUpdateTask
import kotlinx.coroutines.launch

class OneArgAdapter(
    val owner: FuturesViewModel,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val text = value as String
                val viewModel = owner
                viewModel.viewModelScope.launch(block = SwitchFlow(0, null, viewModel, text))
            }
            else -> {
                // A non-Int argument throws ClassCastException here, and a missing selected symbol
                // or symbol launches nothing.
                val intValue = value as Int
                val viewModel = owner
                val config = (viewModel.mutableState.value as FuturesUiState).selectedSymbol
                if (config != null) {
                    val symbol = config.symbol
                    if (symbol != null) {
                        viewModel.viewModelScope.launch(block = LeverageUpdateTask(intValue, null, viewModel, symbol))
                    }
                }
            }
        }
    }
}
