/*
 * Holds the fiat transfer form in a StateFlow that screens read through state, while selectCoin
 * stores the chosen coin and then starts a coroutine in viewModelScope.
 */
package app.wallet5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FiatTransferViewModel(val repository: ExchangeRepo) : ViewModel() {

    @JvmField
    val mutableState = MutableStateFlow(FiatTransferUiState("", 0, "", 2, 0.0, emptyList(), false, false, null, null))
    val state: StateFlow<FiatTransferUiState> = mutableState.asStateFlow()

    fun clearError() {
        mutableState.update { it.copy(showCoinSheet = false) }
    }

    fun selectCoin(coin: String?) {
        // A null or blank coin keeps the current selection, yet the coroutine below still runs.
        if (coin != null && coin.isNotBlank()) {
            mutableState.update { it.copy(selectedCoin = coin) }
        }
        viewModelScope.launch { this@FiatTransferViewModel.BackgroundJobCoroutine() }
    }
}
