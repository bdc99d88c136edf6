/*
 * Runs one of four api calls, chosen by index, each keyed by the same Long value.
 */
package app.exchange

class AmountQueryJob(
    private val index: Int,
    private val context: ExchangeRepo,
    private val value: Long
) {
    suspend fun run() = with(context) {
        // Any index outside 0 to 2, negatives included, reaches stopGridStrategy.
        when (index) {
            0 -> api.getUserNewInfoDetail(id = value.toString())
            1 -> api.pauseGridStrategy(strategyId = value)
            2 -> api.resumeGridStrategy(strategyId = value)
            else -> api.stopGridStrategy(strategyId = value)
        }
    }
}
