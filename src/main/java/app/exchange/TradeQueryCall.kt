package app.exchange

// actionType 0 queries bank pay prices (param1 = page number, param2 = price coin);
// any other value updates the futures user config (param1 = leverage, param2 = margin mode).
internal suspend fun ExchangeRepo.tradeQueryCall(
    actionType: Int, coinName: String,
    param1: Int, param2: String
): Any {
    return when (actionType) {
        0 -> {
            // Page size is fixed at 10, so each pageNum step moves ten results.
            val body = mapOf<String, Any?>(
                "coinName" to coinName,
                "priceCoin" to param2,
                "payType" to null,
                "pageNum" to param1,
                "pageSize" to 10
            )
            api.getBankPayPrices(body)
        }
        else -> {
            // Here coinName is sent as symbol and param1 as leverage.
            val body = mapOf<String, Any?>(
                "symbol" to coinName,
                "leverage" to param1,
                "marginMode" to param2
            )
            api.updateFuturesUserConfig(body)
        }
    }
}
