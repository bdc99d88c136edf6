/*
 * Holds a TransferUiState in a MutableStateFlow exposed read-only as state. mutableState is
 * public, so outside code can update it.
 */
package app.wallet5

import androidx.lifecycle.ViewModel
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChainViewModel(
    val repository: ExchangeRepo,
) : ViewModel() {
    val mutableState = MutableStateFlow(TransferUiState())
    val state = mutableState.asStateFlow()
}
