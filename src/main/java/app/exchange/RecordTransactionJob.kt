/*
 * Submits one asset transfer built from the constructor fields and the session user id.
 */
package app.exchange

class RecordTransactionJob(
    private val service: ExchangeRepo,
    private val coinId: Int,
    private val coinName: String,
    private val amount: Double,
    private val transType: Int,
    private val chain: Int
) {
    /**
     * The user id is read when run is called, not when the job is built.
     */
    suspend fun run() = service.api.transferUserAsset(mapOf(
        "userId" to service.session.getUserId(), 
        "coinId" to coinId, 
        "coinName" to coinName, 
        "amount" to amount, 
        "transType" to transType, 
        "chain" to chain
    ))
}
