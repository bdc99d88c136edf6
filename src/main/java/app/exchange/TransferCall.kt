/*
 * Moves an amount of one coin between two named accounts for the session user with a single
 * transfer request.
 */
package app.exchange

internal suspend fun ExchangeRepo.transferCall(
    coinName: String, amount: Double,
    fromAccount: String, toAccount: String
): Any {
    val transferBody = mapOf(
        "coinName" to coinName,
        "amount" to amount,
        "fromAccount" to fromAccount,
        "toAccount" to toAccount,
        "userId" to session.getUserId()
    )
    return api.transfer(transferBody)
}
