/*
 * Places an opening futures order and reports the outcome through the view model's state. It sets
 * orderLoading and clears the error, builds a MARKET or LIMIT request from the passed-in snapshot,
 * then awaits the exchange call. On success it posts a localized long or short message and queues
 * a reload; on failure it stores the error text.
 */
package app.compose.screens

import com.probe.phone.R
import kotlinx.coroutines.flow.update
import org.callavia.phoneos.exchange.model.FuturesOrderRequest

internal suspend fun FuturesViewModel.placeOrder(symbol: String, isMarket: Boolean, price: Double, quantity: Double, state: FuturesUiState) {
        mutableState.update { it.copy(orderLoading = true, error = null) }
        val orderType = if (isMarket) "MARKET" else "LIMIT"
        // A market order carries no price, so the price argument is dropped: isMarket = true with
        // price 105.0 sends price = null.
        val orderPrice = if (isMarket) null else price
        // The side comes from the state snapshot that was passed in, not from mutableState. A toggle
        // made while the call is running does not change this order.
        val positionSide = when {
            state.isLong -> "LONG"
            else -> "SHORT"
        }

        val request = FuturesOrderRequest(
            symbol = symbol, type = orderType, price = orderPrice?.toDouble(), quantity = quantity,
            positionEffect = "OPEN", positionSide = positionSide, leverage = state.leverage,
            marginMode = state.marginMode
        )

        val result = api.placeFuturesOrder(request)
        if (result.isSuccess) {
            mutableState.update {
                val key = when {
                    state.isLong -> R.string.biz_long_opened
                    else -> R.string.biz_short_opened
                }
                val msg = context.getString(key)
                it.copy(orderLoading = false, successMessage = msg)
            }
            // 刷新当前交易对数据
            reloadMarketData()
        }
        // This runs only on failure, as the counterpart of the isSuccess branch, and it also
        // clears orderLoading so the flag never stays set.
        result.exceptionOrNull()?.let {
            mutableState.update { st -> st.copy(orderLoading = false, error = it.message) }
        }
    }
