/*
 * Holds the spot trading screen's state in one MutableStateFlow and starts the coroutines that
 * fill it. Several TradingPairLoader jobs start at creation. Order, account, market data and
 * per-pair refresh jobs start on demand, each given this view model and an integer kind. Switching
 * pairs resets per-pair state, rewires the repository's spot subscriptions and restarts a single
 * tracked refresh job. Helpers such as BestPriceSubmitter share lastActionTime for throttling.
 */
package app.trade

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.IndicatorType
import app.chart.PricePoint
import app.navigation.ui.SuspendTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.MarketTicker
import org.callavia.phoneos.exchange.model.OrderBookData
import org.callavia.phoneos.exchange.model.SymbolConfig
import app.exchange.ExchangeRepo

class TradingViewModel(
    val context: Context,
    val repository: ExchangeRepo
) : ViewModel() {

    /**
     * Starts with an empty order book and ticker, no selected pair, zero balances, a "60min" kline
     * interval and the MA indicator. The arguments are positional, so their order must follow
     * SpotTradingUiState's constructor.
     */
    val state = MutableStateFlow(
        SpotTradingUiState(
            emptyList(),
            null,
            OrderBookData(),
            MarketTicker(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            0.0,
            0.0,
            false,
            true,
            0L,
            false,
            false,
            null,
            null,
            false,
            0,
            "60min",
            IndicatorType.MA
        )
    )
    val stateFlow = state.asStateFlow()

    val history = mutableListOf<PricePoint>()
    val refreshIntervalMs = 30_000L
    val staleTimeoutMs = 5 * 60 * 1000L
    var updateJob: Job? = null
    /**
     * Epoch millis of the last order action, read and written by BestPriceSubmitter to drop calls
     * closer together than 1500 ms.
     */
    var lastActionTime = 0L
    val pageSize = 20

    init {
        loadAccount()
        viewModelScope.launch(block = TradingPairLoader(this, 1))
        viewModelScope.launch(block = TradingPairLoader(this, 2))
        viewModelScope.launch(block = TradingPairLoader(this, 3))
        viewModelScope.launch(block = TradingPairLoader(this, 4))
        viewModelScope.launch(block = TradingPairLoader(this, 5))
        viewModelScope.launch(block = TradingPairLoader(this, 0)) // the selected pair's balances, every 5 s
    }

    override fun onCleared() {
        repository.disconnectAll()
    }

    fun submitOrder(side: String, symbol: String?) {
        // An explicit symbol wins, then the selected pair, then a fixed default pair.
        val id = symbol ?: state.value.selectedSymbol?.symbol ?: "TCO/SHKD"
        viewModelScope.launch(block = SuspendTask(this, side, id, 16))
    }

    fun resetForm() {
        state.update { it.copy(orderSuccess = null) }
    }

    fun clearError() {
        state.update { it.copy(error = null) }
    }

    /** Reloads the account and the selected pair's market data (the screen calls it when it opens). */
    fun refresh() {
        loadAccount()
        loadMarketData(null)
    }

    fun loadAccount() {
        viewModelScope.launch(block = TradingPairLoader(this, 6))
    }

    fun refreshSymbol(symbolData: SymbolConfig) {
        viewModelScope.launch(block = AssetPriceRefresher(this, symbolData, 0))
    }

    fun loadMarketData(symbol: String?) {
        // With no explicit or selected symbol, nothing is loaded.
        val t = symbol ?: state.value.selectedSymbol?.symbol ?: return
        viewModelScope.launch(block = SymbolRefreshCoroutine(this, t, 1))
        viewModelScope.launch(block = SymbolRefreshCoroutine(this, t, 2))
    }

    fun switchSymbol(asset: SymbolConfig) {
        val oldSymbol = state.value.selectedSymbol?.symbol
        history.clear()
        // Per-pair data is emptied at once, so the old pair's book, trades and balances are not
        // shown under the new pair while reloads run.
        state.update { 
            it.copy(
                selectedSymbol = asset, 
                orderBook = OrderBookData(),
                ticker = MarketTicker(),
                recentTrades = emptyList(),
                klines = emptyList(),
                timelinePoints = emptyList(),
                baseBalance = 0.0,
                quoteBalance = 0.0,
                showPairSelector = false
            ) 
        }
        
        repository.store.connectSpot()
        val sym = asset.symbol
        repository.store.lastMessage = sym
        
        // Subscriptions are dropped only when the pair really changes: switching from A to B
        // removes every key containing ":A:", while reselecting A keeps them.
        val changedSymbol = if (oldSymbol == sym) null else oldSymbol
        changedSymbol?.let { changed ->
            repository.store.spotSubscriptions.keys
                .filter { it.contains(":$changed:") }
                .forEach { repository.store.spotSubscriptions.remove(it) }
        }
        
        repository.store.subscribe("getOrderBook", sym, null)
        repository.store.subscribe("getRealtimeTradeList", sym, null)
        repository.store.subscribe("get24HMarket", sym, null)
        
        repository.requestKline(asset.symbol, state.value.selectedKlineInterval)
        refreshSymbol(asset)
        loadMarketData(asset.symbol)
        
        // Cancelling first keeps at most one AssetPriceRefresher job started here alive.
        updateJob?.cancel()
        updateJob = viewModelScope.launch(block = AssetPriceRefresher(this, asset, 2))
    }
}
