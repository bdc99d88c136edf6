/*
 * Holds an immutable snapshot of the spot trading screen in the view model's state, and each
 * change replaces it through copy inside state.update. The collectors and refresh jobs each change
 * only their own fields. It combines market data for the selected symbol, the user's orders and
 * balances, and UI flags such as dialogs, tabs and the chart settings.
 */
package app.trade

import app.chart.IndicatorType
import app.chart.PricePoint
import org.callavia.phoneos.exchange.model.KlineData
import org.callavia.phoneos.exchange.model.MarketTicker
import org.callavia.phoneos.exchange.model.OrderBookData
import org.callavia.phoneos.exchange.model.RecentTrade
import org.callavia.phoneos.exchange.model.SymbolConfig

data class SpotTradingUiState(
    val symbols: List<SymbolConfig>,
    val selectedSymbol: SymbolConfig?,
    val orderBook: OrderBookData,
    val ticker: MarketTicker,
    val recentTrades: List<RecentTrade>,
    val klines: List<KlineData>,
    val timelinePoints: List<PricePoint>,
    val openOrders: List<Any>,
    val orderHistory: List<Any>,
    val baseBalance: Double,
    val quoteBalance: Double,
    val isLoading: Boolean,
    val isLoggedIn: Boolean,
    val userId: Long,
    val showChooseBindDialog: Boolean,
    val orderLoading: Boolean,
    val error: String?,
    val orderSuccess: String?,
    val showPairSelector: Boolean,
    val selectedTab: Int,
    val selectedKlineInterval: String,
    val selectedIndicator: IndicatorType
)
