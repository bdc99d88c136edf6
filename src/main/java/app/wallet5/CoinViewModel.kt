/*
 * Holds the deposit screen's state in a MutableStateFlow, exposed read-only as state, and hands
 * each piece of work to a CoinConfigLoader launched on viewModelScope with its case index. The
 * loaders write their results back into mutableState, and launches run concurrently with no
 * ordering between them.
 */
package app.wallet5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.exchange.ExchangeRepo

class CoinViewModel(
    val repository: ExchangeRepo
) : ViewModel() {

    val mutableState = MutableStateFlow(
        DepositUiState("", "USDT", 5, emptyList(), null, emptyList(), false, null)
    )
    val state: StateFlow<DepositUiState> = mutableState.asStateFlow()

    fun refresh() {
        viewModelScope.launch {
            CoinConfigLoader(this@CoinViewModel, 0).run()
        }
    }

    /** Opens the deposit screen on [coinName]: its address, its deposit history and the coin list. */
    fun load(coinName: String) {
        // The coin is stored before the loaders start, since the coin-list job matches its coins
        // against it.
        mutableState.update { it.copy(selectedCoin = coinName) }
        refresh()
        loadHistory()
        viewModelScope.launch { CoinConfigLoader(this@CoinViewModel, 2).run() }
    }

    fun loadHistory() {
        viewModelScope.launch { CoinConfigLoader(this@CoinViewModel, 1).run() }
    }

    /** Another chain's deposit address. */
    fun selectChain(chainId: Int) {
        mutableState.update { it.copy(selectedChain = chainId) }
        refresh()
    }
}
