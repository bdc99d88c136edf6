package app.prediction

/**
 * One bet the user placed: its round, symbol, direction (isUp), amount, payout, statuses, times
 * and nullable settlePrice.
 */
data class PredictionBet(
    @JvmField val betId: String,
    val roundId: String,
    val symbol: String,
    val isUp: Boolean,
    val amount: Double,
    val payout: Double,
    @JvmField val status: String,
    val roundStatus: String,
    val settlePrice: Double?,
    val startTime: Long,
    val endTime: Long,
    val createTime: Long,
)
