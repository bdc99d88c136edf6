/*
 * Keeps the P2P screen state in a StateFlow and loads offers from the repository, starting one
 * load on construction. Each load reads coin, fiat and mode from the current state, so callers
 * update state before calling loadOffers.
 */
package p2p.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

class P2PViewModel(
    private val repository: ExchangeRepo
) : ViewModel() {

    /**
     * Starts in buy mode for OZ against CNY with no offers.
     */
    @JvmField internal val _uiState = MutableStateFlow(P2PUiState(
        offers = emptyList(),
        isBuyMode = true,
        selectedCoin = "OZ",
        selectedFiat = "CNY",
        isLoading = false,
        error = null,
        expandedOfferId = null
    ))
    val uiState: StateFlow<P2PUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    init {
        loadOffers()
    }

    fun loadOffers() {
        // Only the newest request may write offers; a slow earlier response for an older filter is
        // cancelled.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val state = _uiState.value
                val offers = repository.getP2POffers(state.selectedCoin, state.selectedFiat, state.isBuyMode)
                // Throws if cancelled during the repository call, so that result is dropped.
                ensureActive()
                _uiState.update { it.copy(offers = offers, isLoading = false) }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not reported as an error. A failure whose
                // message is null leaves error null.
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    fun toggleBuyMode() {
        _uiState.update { it.copy(isBuyMode = !it.isBuyMode) }
        loadOffers()
    }

}
