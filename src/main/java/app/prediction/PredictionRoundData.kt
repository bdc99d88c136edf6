package app.prediction

/**
 * Snapshot of one prediction round: timing, status, target and current prices, nullable
 * settlePrice, pooled UP and DOWN totals with volume, integer odds and unit.
 */
data class PredictionRoundData(
    val roundId: String,
    val symbol: String,
    val label: String,
    val startTime: Long,
    val endTime: Long,
    val intervalMinutes: Int,
    val status: String,
    val targetPrice: Double,
    val currentPrice: Double,
    val settlePrice: Double?,
    val totalUp: Double,
    val totalDown: Double,
    val totalVolume: Double,
    val upOdds: Int,
    val downOdds: Int,
    @JvmField val unit: String,
)
