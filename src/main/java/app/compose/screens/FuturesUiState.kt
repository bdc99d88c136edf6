package app.compose.screens

import org.callavia.phoneos.exchange.model.AccountHealth
import org.callavia.phoneos.exchange.model.FundingRate
import org.callavia.phoneos.exchange.model.FuturesBalance
import org.callavia.phoneos.exchange.model.FuturesSymbolConfig
import org.callavia.phoneos.exchange.model.FuturesUserConfig
import org.callavia.phoneos.exchange.model.MarketTicker
import org.callavia.phoneos.exchange.model.OrderBookData

// ── UI State ──

data class FuturesUiState(
    val symbols: List<*>,
    val selectedSymbol: FuturesSymbolConfig?,
    val orderBook: OrderBookData,
    val ticker: MarketTicker,
    val klines: List<*>,
    val positions: List<*>,
    val openOrders: List<*>,
    val balance: FuturesBalance?,
    val userConfig: FuturesUserConfig,
    val fundingRate: FundingRate?,
    val accountHealth: AccountHealth?,
    val leverage: Int,
    val marginMode: String,
    val isLong: Boolean,
    val isLoading: Boolean,
    val orderLoading: Boolean,
    val error: String?,
    val successMessage: String?,
    val showLeverageModal: Boolean,
    val showPairSelector: Boolean,
)
