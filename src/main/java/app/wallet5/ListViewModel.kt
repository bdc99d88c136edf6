/*
 * Holds a HistoryUiState exposed read-only as state. RefreshListsJob writes deposits, withdrawals
 * and shkdExtracts through the public mutableState.
 */
package app.wallet5

import androidx.lifecycle.ViewModel
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ListViewModel(val repository: ExchangeRepo) : ViewModel() {
    val mutableState = MutableStateFlow(HistoryUiState())
    val state = mutableState.asStateFlow()
}
