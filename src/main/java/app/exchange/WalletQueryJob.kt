/*
 * Dispatches by index to one of sixteen calls on the repository api. Most calls pass empty maps or
 * fixed arguments. Four of them read the session user id at call time.
 */
package app.exchange

class WalletQueryJob(
    private val index: Int,
    private val context: ExchangeRepo
) {
    suspend fun run() = with(context) {
        // Indices 0 through 14 each map to a distinct call. Any other value, including negatives,
        // reaches withdrawWindProduct instead of failing.
        when (index) {
            0 -> api.getAccountHealth(session.getUserId())
            1 -> api.listCoinConfigs(mapOf())
            2 -> api.getDepositAddresses(aesToken = "")
            3 -> api.getEarnSummary()
            4 -> api.getPublicEarnProducts()
            5 -> api.getExchangeUserAssets(aesToken = "")
            6 -> api.listFuturesBalances(aesToken = "", userId = session.getUserId())
            7 -> api.getFuturesSymbolConfig(symbolType = "", type = "", market = "")
            8 -> api.listGridStrategies(status = "", page = null, pageSize = null)
            9 -> api.getGridTradingPairs()
            10 -> api.findSymbolConfigs(mapOf())
            11 -> api.findExchangeUserAssets(mapOf("userId" to session.getUserId()))
            12 -> api.getUserById(session.getUserId())
            13 -> api.getWindEarnings(mapOf())
            14 -> api.getWindProducts(mapOf())
            else -> api.withdrawWindProduct(mapOf())
        }
    }
}
