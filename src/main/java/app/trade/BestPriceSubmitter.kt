/*
 * Turns a (price, quantity, useBestPrice) call into a buy (kind 0) or sell order. Calls are
 * throttled through the view model's shared lastActionTime. With useBestPrice, the entered price
 * is replaced by the best level on the opposite side of the order book. The order is then placed
 * by PlaceOrderCoroutine in the view model scope.
 */
package app.trade

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BestPriceSubmitter(
    val viewModel: TradingViewModel,
    val kind: Int // 0 = buy, 1 = sell
) : (Double, Double, Boolean) -> Unit {

    override fun invoke(price: Double, quantity: Double, useBestPrice: Boolean) {
        val isBuy = kind == 0
        val viewModel = viewModel
        val state = viewModel.state
        val now = System.currentTimeMillis()
        // A call within 1500 ms of the last one is dropped; the time is stored before the symbol
        // checks, so even a call that returns there starts a new window.
        if (now - viewModel.lastActionTime < 1500L) return
        viewModel.lastActionTime = now
        val symbol = state.value.selectedSymbol ?: return
        val symbolName = symbol.symbol ?: return

        var finalPrice = price
        if (useBestPrice) {
            val orderBook = state.value.orderBook
            val priceList = if (isBuy) orderBook.sell else orderBook.buy
            val firstLevel = priceList.firstOrNull()
            if (firstLevel == null) {
                finalPrice = 0.0
            } else {
                // Buys take the lowest ask and sells the highest bid, e.g. asks 101, 100.5, 102
                // give 100.5.
                val bestLevel = priceList.fold(firstLevel) { acc, level ->
                    if (isBuy) {
                        if (acc.price.compareTo(level.price) > 0) level else acc
                    } else {
                        if (acc.price.compareTo(level.price) < 0) level else acc
                    }
                }
                finalPrice = bestLevel.price
            }
            // An empty side of the book or a non-positive best price sets an error message and
            // places no order.
            if (finalPrice <= 0.0) {
                val errorMessage = if (isBuy) "盘口暂无卖方报价，请稍后再试或改用限价" else "盘口暂无买方报价，请稍后再试或改用限价"
                state.update { it.copy(error = errorMessage) }
                return
            }
        }

        viewModel.viewModelScope.launch(
            block = PlaceOrderCoroutine(
                viewModel = viewModel,
                symbol = symbolName,
                price = finalPrice,
                quantity = quantity,
                kind = kind
            )
        )
    }
}
