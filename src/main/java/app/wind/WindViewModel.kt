/*
 * View model owning one MutableStateFlow of WindUiState that the loader and action extensions
 * update by copy. Construction starts a load at once, and the UI reads a read-only view of the
 * same flow.
 */
package app.wind

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import announcement.ActionThunk
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.WindProduct

/**
 * Holds the wind product screen state; the UI renders [stateFlow].
 */
class WindViewModel(val repository: ExchangeRepo) : ViewModel() {

    /**
     * Public so that extension functions can update it. Every field starts empty, null, false or
     * zero until loadPayRate fills it.
     */
    val state = MutableStateFlow(
        WindUiState(
            products = emptyList(),
            activeOrders = emptyList(),
            earnings = null,
            loadedAtMs = 0L,
            isLoading = false,
            isWithdrawing = false,
            error = null,
            toast = null,
            selected = null,
            showPurchase = false,
            showOrders = false,
            payCoin = null,
            payRate = 0.0,
            payBalance = 0.0
        )
    )
    val stateFlow: StateFlow<WindUiState> = state.asStateFlow()

    /**
     * Runs after state is initialized, because property initializers and init blocks run in
     * declaration order.
     */
    init { loadData() }

    fun clearMessages() { state.update { it.copy(error = null, toast = null) } }

    /** Opens the subscribe sheet of [product] (ExchangeItemContent's product card), as the page's subscribe button does (ActionThunk 7). */
    fun selectProduct(product: WindProduct) { ActionThunk(7, this, product).invoke() }

    /**
     * Each call launches a new coroutine in viewModelScope, which is cancelled when the view model
     * is cleared.
     */
    fun loadData() { viewModelScope.launch { loadPayRate() } }
}
