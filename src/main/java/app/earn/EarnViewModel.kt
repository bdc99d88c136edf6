/*
 * Holds the earn screen's state in one MutableStateFlow, shown read-only as stateFlow; data
 * loading starts on construction, and every other call changes that same flow.
 */
package app.earn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.EarnProduct

class EarnViewModel(val repository: ExchangeRepo) : ViewModel() {

    @JvmField val uiState = MutableStateFlow(EarnUiState())
    val stateFlow = uiState.asStateFlow()

    init { loadData() }

    /**
     * Summary then products load one after the other in a single coroutine; a failed load keeps
     * the earlier value.
     */
    fun loadData() { viewModelScope.launch { loadSummary(); loadPublicProducts() } }

    // Hides both the deposit and the redeem dialog
    fun clearMessages() = uiState.update { it.copy(showDeposit = false, showRedeem = false, error = null, successMsg = null) }
    fun selectProduct(p: EarnProduct) = uiState.update { it.copy(selectedProduct = p) }
}
