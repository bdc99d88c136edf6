/*
 * Routes each value from a store flow into the view model's state. The branch fixed at
 * construction decides how the value is cast and which field it replaces. Branches 0 and 1 accept
 * data for the selected symbol, or for any symbol while none is selected. Branch 2 only picks from
 * a list, and every other branch takes kline lists unfiltered.
 */
package app.compose.screens

import org.callavia.phoneos.exchange.model.KlineData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import org.callavia.phoneos.exchange.model.MarketTicker
import org.callavia.phoneos.exchange.model.OrderBookData

class StateUpdateCollector(
    private val viewModel: FuturesViewModel,
    private val branch: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val ob = value as OrderBookData
                val s = viewModel.mutableState.value.selectedSymbol?.symbol
                if (s == null || ob.symbol == s)
                    viewModel.mutableState.update { it.copy(orderBook = ob) }
            }
            1 -> {
                val t = value as MarketTicker
                // Example: with A selected, a ticker for B is dropped, while one for A is stored
                // and triggers reloadMarketData(A). With nothing selected, any ticker is stored
                // but nothing reloads.
                val s = viewModel.mutableState.value.selectedSymbol?.symbol
                if (s == null || t.symbol == s)
                    viewModel.mutableState.update { it.copy(ticker = t) }
                // The contract's price moved: its positions' profit, orders and balance are read again.
                if (s != null && t.symbol == s) viewModel.reloadMarketData(s)
            }
            2 -> {
                val tickers = value as List<MarketTicker>
                val s = viewModel.mutableState.value.selectedSymbol?.symbol
                if (s != null) {
                    val t = tickers.find { it.symbol == s }
                    // A matching ticker whose lastPrice is 0 or less is skipped, leaving the
                    // previous ticker in place.
                    if (t != null && t.lastPrice > 0) viewModel.mutableState.update { it.copy(ticker = t) }
                }
            }
            else -> {
                val k = value as List<KlineData>
                // The whole kline list is replaced on each emission, with no check against the
                // selected symbol.
                viewModel.mutableState.update { it.copy(klines = k) }
            }
        }
    }
}
