/*
 * Builds one spot order body from the session user and the given values, then sends it to the buy
 * or the sell endpoint.
 */
package app.exchange

import org.callavia.phoneos.exchange.model.ApiResponse

// orderType 0 places a buy order, any other value a sell order.
internal suspend fun ExchangeRepo.placeOrderCall(
    orderType: Int, priceType: String,
    symbol: String, volume: Double, price: Double
): Any {
    // Only the exact string MARKET gives type 2; any other priceType, lowercase included, gives
    // type 1.
    val p1 = if (priceType == "MARKET") "2" else "1"
    val orderBody = mapOf(
        "userId" to session.getUserId(),
        "symbol" to symbol,
        "volume" to volume,
        "price" to price,
        "source" to "1",
        "type" to p1,
        "_v" to "xh_s_c_1848"
    )
    return when (orderType) {
        // The buy result is cast to ApiResponse, so any other runtime type throws here.
        0 -> api.placeBbBuyOrder(orderBody) as ApiResponse
        else -> api.placeBbSellOrder(orderBody)
    }
}
