package app.compose.screens

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exchange.ExchangeRepo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.FuturesOpenOrder
import org.callavia.phoneos.exchange.model.FuturesOrderRequest
import org.callavia.phoneos.exchange.model.FuturesPosition
import org.callavia.phoneos.exchange.model.FuturesSymbolConfig
import org.callavia.phoneos.exchange.model.FuturesUserConfig
import org.callavia.phoneos.exchange.model.MarketTicker
import org.callavia.phoneos.exchange.model.OrderBookData
import org.callavia.phoneos.exchange.model.WsSubscription

class FuturesViewModel(
    internal val context: Context,
    internal val api: ExchangeRepo
) : ViewModel() {

    /**
     * These arguments are positional, so their order must match the FuturesUiState constructor.
     */
    @JvmField
    internal val mutableState = MutableStateFlow(
        FuturesUiState(
            emptyList<Any>(), null, OrderBookData(), MarketTicker(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null,
            FuturesUserConfig(), null, null, 20, "ISOLATED", true, false, false, null, null, false, false
        )
    )
    val state: StateFlow<FuturesUiState> = mutableState.asStateFlow()

    /**
     * The symbol of the next reload. Reloads run one after another, and of those asked for while one
     * runs only the last comes next: a load answered before a change (an order, a ticker's mark) never
     * lands after one answered since.
     */
    private val reloads = Channel<String?>(Channel.CONFLATED)

    /**
     * The five loads run concurrently and can finish in any order.
     */
    init {
        viewModelScope.launch { loadSymbolConfig() }
        viewModelScope.launch { loadMarketData() }
        viewModelScope.launch { loadKline() }
        viewModelScope.launch { loadUserData() }
        viewModelScope.launch { loadAssetData() }
        viewModelScope.launch { for (sym in reloads) reload(sym) } // the reloads, one at a time
    }

    // ViewModel销毁时清理所有WS连接
    override fun onCleared() {
        api.disconnectAll()
    }

    // 清除错误提示
    fun resetState() { mutableState.update { it.copy(error = null) } }

    // 刷新当前交易对数据；下单成功后也会调用
    fun reloadMarketData(symbol: String? = null) {
        // If no symbol is passed and none is selected, sym is null and every fetcher receives
        // null.
        reloads.trySend(symbol ?: mutableState.value.selectedSymbol?.symbol)
    }

    /** One reload of [sym]'s positions, orders, account health and balance, its loads side by side. */
    private suspend fun reload(sym: String?) = coroutineScope {
        launch { SymbolDataFetcher(SYMBOL_ORDER_HISTORY, this@FuturesViewModel, sym).run() }
        launch { SymbolDataFetcher(SYMBOL_TRADE_LIST, this@FuturesViewModel, sym).run() }
        launch { InitialDataLoader(this@FuturesViewModel, INITIAL_LOAD_TYPE_USER_DATA).run() }
        // The order form's "Available": an order, a close or a cancel moves the balance.
        launch { SymbolDataFetcher(SYMBOL_SYMBOL_ORDER_BOOK, this@FuturesViewModel, sym).run() }
    }

    // 切换交易对：退订旧品种，订阅新品种
    fun switchSymbol(config: FuturesSymbolConfig) {
        // Read this before the update below, because afterwards selectedSymbol is already the new
        // config.
        val oldSymbol = mutableState.value.selectedSymbol?.symbol

        mutableState.update { it.copy(selectedSymbol = config, showPairSelector = false) }

        val ws = api.wsClient
        // 确保连接在线
        ws.connect()

        val symbol = config.symbol
        // 退订旧品种并移除其订阅记录
        if (oldSymbol != null) {
            val unsubOrderBook = WsSubscription("unsub", "getOrderBook", oldSymbol)
            val unsubTicker = WsSubscription("unsub", "get24HMarket", oldSymbol)
            ws.send(ws.json.toJson(unsubOrderBook))
            ws.send(ws.json.toJson(unsubTicker))
            // filter copies the keys into a list first, so removing entries does not change the
            // map while it is being iterated.
            ws.subscriptions.keys
                .filter { ym.k_2.T(it, oldSymbol, false) }
                .forEach { ws.subscriptions.remove(it) }
        }
        // If the old and new symbols are the same, the symbol is unsubscribed first and then
        // subscribed again.
        ws.subscribe("getOrderBook", symbol, null)
        ws.subscribe("get24HMarket", symbol, null)
        // K线默认1h
        ws.subscribe("getKlineData", symbol, "60min")

        // 加载新交易对数据
        viewModelScope.launch { SymbolDataFetcher(SYMBOL_SYMBOL_MARKET, this@FuturesViewModel, symbol).run() }
        viewModelScope.launch { SymbolDataFetcher(SYMBOL_SYMBOL_ORDER_BOOK, this@FuturesViewModel, symbol).run() }
        viewModelScope.launch { SymbolDataFetcher(SYMBOL_SYMBOL_KLINE, this@FuturesViewModel, symbol).run() }
        // The symbol is passed explicitly here instead of being read back from state.
        reloadMarketData(symbol)
    }

    private suspend fun loadSymbolConfig() = InitialDataLoader(this, INITIAL_LOAD_TYPE_SYMBOLS).run()
    private suspend fun loadMarketData() = InitialDataLoader(this, INITIAL_LOAD_TYPE_ORDER_BOOK).run()
    private suspend fun loadKline() = InitialDataLoader(this, INITIAL_LOAD_TYPE_KLINE).run()
    private suspend fun loadUserData() = InitialDataLoader(this, INITIAL_LOAD_TYPE_USER_DATA).run()
    private suspend fun loadAssetData() = InitialDataLoader(this, INITIAL_LOAD_TYPE_TICKER).run()

    // 切换多空
    fun toggleDirection() {
        // Toggling does not affect an order already in flight, because placeOrder uses its own
        // snapshot.
        mutableState.update { it.copy(isLong = !it.isLong) }
    }

    fun clearSuccess() { mutableState.update { it.copy(successMessage = null) } }

    /** Cancels an open order, then reloads the contract's orders and positions. */
    fun cancelOrder(order: FuturesOpenOrder) {
        viewModelScope.launch {
            api.cancelFuturesOrder(order.orderId)
                .onSuccess { reloadMarketData() }
                .onFailure { e -> mutableState.update { it.copy(error = e.message) } }
        }
    }

    /** Closes a position at the market price: a CLOSE order on its side for its whole quantity. */
    fun closePosition(position: FuturesPosition) {
        val state = mutableState.value
        viewModelScope.launch {
            api.placeFuturesOrder(FuturesOrderRequest(symbol = position.symbol, type = "MARKET", quantity = position.quantity,
                positionEffect = "CLOSE", positionSide = position.side, leverage = position.leverage, marginMode = state.marginMode))
                .onSuccess { reloadMarketData() }
                .onFailure { e -> mutableState.update { it.copy(error = e.message) } }
        }
    }

    /** Sets a position's take-profit and stop-loss from the editor's text (an empty or unreadable price clears it). */
    fun setTpSl(position: FuturesPosition, takeProfit: String, stopLoss: String) {
        viewModelScope.launch {
            api.setFuturesTpSl(position.symbol, position.side, takeProfit.toDoubleOrNull(), stopLoss.toDoubleOrNull())
                .onSuccess { reloadMarketData() }
                .onFailure { e -> mutableState.update { it.copy(error = e.message) } }
        }
    }

    /** Sets the selected contract's leverage (margin mode unchanged). */
    fun setLeverage(leverage: Int) {
        val symbol = mutableState.value.selectedSymbol?.symbol ?: return
        viewModelScope.launch { updateLeverage(symbol, leverage) }
    }

    /** Sets [symbol]'s leverage on the exchange (margin mode unchanged), then in the state (setLeverage's and LeverageUpdateTask's launch). */
    suspend fun updateLeverage(symbol: String, leverage: Int) {
        api.updateFuturesUserConfig(symbol, leverage, mutableState.value.marginMode)
            .onSuccess { mutableState.update { it.copy(leverage = leverage, showLeverageModal = false) } }
            .onFailure { e -> mutableState.update { it.copy(error = e.message) } }
    }

    /** Switches [symbol]'s margin mode to [mode] on the exchange (leverage unchanged), then in the state (MarginModeAction's launch). */
    suspend fun switchMarginMode(symbol: String, mode: String) {
        api.updateFuturesUserConfig(symbol, mutableState.value.leverage, mode)
            .onSuccess { mutableState.update { it.copy(marginMode = mode) } }
            .onFailure { e -> mutableState.update { it.copy(error = e.message) } }
    }
}
