package app.trade

import com.probe.phone.R
import kotlinx.coroutines.flow.update

internal suspend fun placeBuyOrder(
    v: TradingViewModel,
    symbol: String,
    qty: Double,
    price: Double
) {
    // A stale error is cleared first, and isPlacingOrder is reset on both success and failure.
    v.state.update { it.copy(isPlacingOrder = true, orderError = null) }
    // Always sent as a LIMIT order at the given price.
    v.repository.getPredictionOdds(symbol, qty, price, "LIMIT")
    .onSuccess {
        v.state.update {
            it.copy(
                isPlacingOrder = false,
                orderSuccess = v.context.getString(R.string.biz_buy_order_placed)
            )
        }
        // Reload market data and the selected symbol after placing the order
        v.loadMarketData(null)
        // Assumes a symbol is still selected when the order succeeds.
        v.refreshSymbol(v.state.value.selectedSymbol!!)
    }.onFailure { e ->
        v.state.update { it.copy(isPlacingOrder = false, orderError = e.message) }
    }
}

internal suspend fun placeSellOrder(
    v: TradingViewModel,
    symbol: String,
    qty: Double,
    price: Double
) {
    v.state.update { it.copy(isPlacingOrder = true, orderError = null) }
    // Same flow as placeBuyOrder, with the sell message.
    v.repository.getPredictionResults(symbol, qty, price, "LIMIT")
    .onSuccess {
        v.state.update {
            it.copy(
                isPlacingOrder = false,
                orderSuccess = v.context.getString(R.string.biz_sell_order_placed)
            )
        }
        // Reload market data and the selected symbol after placing the order
        v.loadMarketData(null)
        v.refreshSymbol(v.state.value.selectedSymbol!!)
    }.onFailure { e ->
        v.state.update { it.copy(isPlacingOrder = false, orderError = e.message) }
    }
}
