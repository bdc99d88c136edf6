/*
 * Maps an integer action code to one exchange API request, passing the string through and adding
 * the session's user id where the request takes one.
 */
package app.exchange

// Runs one of the single-argument API requests, picked by actionType.
internal suspend fun ExchangeRepo.apiCall(actionType: Int, param: String): Any {
    return when (actionType) {
        0 -> api.cancelFuturesOrder(param)
        1 -> api.getFundingRate(param)
        2 -> api.getFuturesBalance(param, session.getUserId())
        3 -> api.getOpenFuturesOrders(param, "", session.getUserId())
        4 -> api.getOpenPositions(param, "", session.getUserId())
        5 -> api.getFuturesUserConfig(param, session.getUserId())
        else -> {
            val body = mapOf("projId" to "1", "inviteCode" to param)
            api.saveInvite(body)
        }
    }
}
