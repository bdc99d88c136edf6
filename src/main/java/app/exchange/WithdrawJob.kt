/*
 * Submits a coin withdrawal through the repository api after encrypting the password with
 * RsaCryptoUtil. The request map combines the constructor fields with the session user id.
 */
package app.exchange

import app.auth.RsaCryptoUtil

class WithdrawJob(
    private val password: String,
    private val context: ExchangeRepo,
    private val coinName: String,
    private val amount: Double,
    private val toAddress: String,
    private val coinId: Int,
    private val fee: Double,
    private val chainType: String
) {
    suspend fun run(): Any? {
        // A null result from encrypt throws IllegalStateException, so no request is sent.
        val encryptedPassword = RsaCryptoUtil.encrypt(password)
            ?: throw IllegalStateException("Password encryption failed")
        // toAddress is sent under both the toAddress and address keys. The password goes only in
        // encrypted form.
        return context.api.withdrawCoin(
            mapOf(
                "coinName" to coinName,
                "amount" to amount,
                "toAddress" to toAddress,
                "address" to toAddress,
                "coinId" to coinId,
                "fee" to fee,
                "password" to encryptedPassword,
                "chainType" to chainType,
                "userId" to context.session.getUserId()
            )
        )
    }
}
