/*
 * Routes each value from a flow into the trading view model's state, with the branch fixed per
 * instance by caseIndex: 0 takes an order book, 1 a single ticker, 2 a ticker list, 3 a batch of
 * trades, and any other index a kline list. Each value is cast without a check, so caseIndex must
 * match the flow's element type or emit throws ClassCastException. The trade branch does the most
 * work: it merges trades into the stored list, derives a ticker from the newest trade, and folds
 * prices into the view model's shared history list. Every write to state goes through
 * state.update.
 */
package app.trade

import app.chart.PricePoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import org.callavia.phoneos.exchange.model.KlineData
import org.callavia.phoneos.exchange.model.MarketTicker
import org.callavia.phoneos.exchange.model.OrderBookData
import org.callavia.phoneos.exchange.model.RecentTrade

class SpotTradingStateCollector(
    private val viewModel: TradingViewModel,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val viewModel = this.viewModel
        val caseIndex = this.caseIndex
        when (caseIndex) {
            0 -> {
                val orderBook = value as OrderBookData
                val selectedSymbol = viewModel.state.value.selectedSymbol?.symbol
                // A null selection accepts a book for any symbol; otherwise a book for another
                // symbol is dropped, so a late message for a previously selected pair cannot
                // overwrite the current one.
                if (selectedSymbol == null || orderBook.symbol == selectedSymbol) {
                    viewModel.state.update { current -> current.copy(orderBook = orderBook) }
                }
                Unit
            }
            1 -> {
                val ticker = value as MarketTicker
                val selectedSymbol = viewModel.state.value.selectedSymbol?.symbol
                if (selectedSymbol == null || ticker.symbol == selectedSymbol) {
                    viewModel.state.update { current -> current.copy(ticker = ticker) }
                }
                Unit
            }
            2 -> {
                val tickers = value as List<MarketTicker>
                val selectedSymbol = viewModel.state.value.selectedSymbol?.symbol
                // Unlike cases 0 and 1, nothing is stored when no symbol is selected, and a ticker
                // with lastPrice of 0 or below is ignored so the previous ticker stays.
                if (selectedSymbol != null) {
                    val ticker = tickers.firstOrNull { item: MarketTicker -> item.symbol == selectedSymbol }
                    if (ticker != null && ticker.lastPrice > 0.0) {
                        viewModel.state.update { current -> current.copy(ticker = ticker) }
                    }
                }
                Unit
            }
            3 -> {
                val streamTrades = value as List<RecentTrade>
                val selectedSymbol = viewModel.state.value.selectedSymbol?.symbol
                if (selectedSymbol != null) {
                    // Stored trades come first, so distinctBy keeps the stored copy of a
                    // duplicate, and takeLast keeps the tail in list order, not in timestamp
                    // order.
                    val sourceTrades = viewModel.state.value.recentTrades + streamTrades
                    // Drop duplicate trades and keep at most 100 of them
                    val mergedTrades = sourceTrades
                        .distinctBy { trade: RecentTrade -> "${trade.price}_${trade.timestamp}_${trade.amount}" }
                        .takeLast(100)
                    // The newest trade is chosen by timestamp rather than by list position, since
                    // the merged list is not sorted.
                    val latestTrade = mergedTrades.maxByOrNull { trade: RecentTrade -> trade.timestamp }
                    val updatedTicker = if (latestTrade != null && latestTrade.price > 0.0) {
                        val currentTick = viewModel.state.value.ticker
                        // With no open price, the trade price is used as the open, so rose is 0.
                        // With open 100 and last 105, rose is (105 - 100) / 100 = 0.05, a fraction
                        // rather than a percent.
                        val openPrice = if (currentTick.openPrice > 0.0) currentTick.openPrice else latestTrade.price
                        currentTick.copy(
                            symbol = selectedSymbol,
                            lastPrice = latestTrade.price,
                            rose = if (openPrice > 0.0) (latestTrade.price - openPrice) / openPrice else currentTick.rose
                        )
                    } else {
                        null
                    }
                    // Only the incoming trades feed the chart, not the merged list, and only those
                    // with a positive price and timestamp.
                    val aggregatedRows = streamTrades
                        .filter { trade: RecentTrade -> trade.price > 0.0 && trade.timestamp > 0L }
                        .map { trade: RecentTrade -> PricePoint(trade.timestamp, trade.price) }
                    if (aggregatedRows.isNotEmpty()) {
                        val history = viewModel.history
                        val cutoff = System.currentTimeMillis() - viewModel.staleTimeoutMs
                        // Merge each trade into its time bucket, averaging with an existing point
                        for (point in aggregatedRows) {
                            if (point.timestamp < cutoff) continue
                            // Integer division floors the timestamp to its interval. With a 60000
                            // ms interval, 125000 falls in bucket 120000 and is stored at the
                            // midpoint 150000, which floors back to the same bucket. Averaging
                            // halves toward each new price, so 10 then 12 gives 11.
                            val bucket = point.timestamp / viewModel.refreshIntervalMs * viewModel.refreshIntervalMs
                            val existingIndex = history.indexOfFirst { last ->
                                last.timestamp / viewModel.refreshIntervalMs * viewModel.refreshIntervalMs == bucket
                            }
                            if (existingIndex >= 0) history[existingIndex] = PricePoint(bucket + viewModel.refreshIntervalMs / 2, (history[existingIndex].price + point.price) / 2.0)
                            else history.add(PricePoint(bucket + viewModel.refreshIntervalMs / 2, point.price))
                        }
                        history.removeAll { old -> old.timestamp < cutoff }
                        // New buckets are appended at the end, so sorting is needed before
                        // removeAt(0) can trim the oldest points down to pageSize.
                        history.sortBy { point -> point.timestamp }
                        while (history.size > viewModel.pageSize) history.removeAt(0)
                        // toList publishes a copy, so state does not share the mutable history
                        // list.
                        viewModel.state.update { current -> current.copy(timelinePoints = history.toList()) }
                    }
                    // The ticker and the trades are written in one update, so observers see both
                    // together. The trades are stored even when no valid ticker could be derived.
                    viewModel.state.update { current ->
                        if (updatedTicker == null) {
                            current.copy(recentTrades = mergedTrades)
                        } else {
                            current.copy(ticker = updatedTicker, recentTrades = mergedTrades)
                        }
                    }
                }
                Unit
            }
            else -> {
                // Klines replace the stored list wholesale, with no symbol check.
                val klines = value as List<KlineData>
                viewModel.state.update { current -> current.copy(klines = klines) }
                Unit
            }
        }
    }
}
