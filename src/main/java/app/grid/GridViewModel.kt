/*
 * Owns the grid screen's state flow and starts the loads that fill it; the extension functions in
 * this package do the repository work.
 */
package app.grid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GridViewModel(val repository: ExchangeRepo) : ViewModel() {
    /**
     * Kept public so those extension functions can write to it, while the UI reads the read-only
     * view below.
     */
    val _state = MutableStateFlow(GridUiState())
    val state: StateFlow<GridUiState> = _state.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // The two loads run concurrently, but each update copies the latest state, so neither
            // list overwrites the other.
            launch { loadStrategies() }
            launch { loadTradingPairs() }
        }
    }

    fun showCreateDialog() = _state.update { it.copy(showCreate = true) }

    fun hideCreateDialog() = _state.update { it.copy(showCreate = false) }

    /** The snackbar has shown the error or success message: both are cleared. */
    fun clearMessage() = _state.update { it.copy(error = null, successMsg = null) }
}
