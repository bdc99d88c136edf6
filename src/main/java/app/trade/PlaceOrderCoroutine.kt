package app.trade

import com.probe.phone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** BestPriceSubmitter's order: kind 0 buys, 1 sells [quantity] at [price]. */
class PlaceOrderCoroutine(
    private val viewModel: TradingViewModel,
    private val symbol: String,
    private val price: Double,
    private val quantity: Double,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind == 0) placeBuyOrder(viewModel, symbol, quantity, price) else placeSellOrder(viewModel, symbol, quantity, price)
}

internal suspend fun placeBuyOrder(
    v: TradingViewModel,
    symbol: String,
    qty: Double,
    price: Double
) {
    // A stale error is cleared first, and orderLoading is reset on both success and failure.
    v.state.update { it.copy(orderLoading = true, error = null) }
    // Always sent as a LIMIT order at the given price.
    v.repository.getPredictionOdds(symbol, qty, price, "LIMIT")
    .onSuccess {
        v.state.update {
            it.copy(
                orderLoading = false,
                orderSuccess = v.context.getString(R.string.biz_buy_order_placed)
            )
        }
        // Reload market data and the selected symbol after placing the order
        v.loadMarketData(null)
        // Assumes a symbol is still selected when the order succeeds.
        v.refreshSymbol(v.state.value.selectedSymbol!!)
    }.onFailure { e ->
        v.state.update { it.copy(orderLoading = false, error = e.message) }
    }
}

internal suspend fun placeSellOrder(
    v: TradingViewModel,
    symbol: String,
    qty: Double,
    price: Double
) {
    v.state.update { it.copy(orderLoading = true, error = null) }
    // Same flow as placeBuyOrder, with the sell message.
    v.repository.getPredictionResults(symbol, qty, price, "LIMIT")
    .onSuccess {
        v.state.update {
            it.copy(
                orderLoading = false,
                orderSuccess = v.context.getString(R.string.biz_sell_order_placed)
            )
        }
        // Reload market data and the selected symbol after placing the order
        v.loadMarketData(null)
        v.refreshSymbol(v.state.value.selectedSymbol!!)
    }.onFailure { e ->
        v.state.update { it.copy(orderLoading = false, error = e.message) }
    }
}
