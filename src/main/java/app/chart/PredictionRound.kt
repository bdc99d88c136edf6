/*
 * Carries one prediction round's market data: symbol and display name, time window, target and
 * current prices, up and down prices, total volume and a unit label.
 */
package app.chart

/**
 * As a data class, equality, hashCode and copy use all eleven fields, so rounds differing only in
 * interval are unequal.
 */
data class PredictionRound(
    val symbol: String,
    val displayName: String,
    val intervalMinutes: Int,
    val startTime: Long,
    val endTime: Long,
    val targetPrice: Double,
    val currentPrice: Double,
    val upPrice: Double,
    val downPrice: Double,
    val totalVolume: Double,
    val unit: String,
) {
    // Rounds built without an explicit interval last 15 minutes.
    constructor(
        symbol: String,
        displayName: String,
        startTime: Long,
        endTime: Long,
        targetPrice: Double,
        currentPrice: Double,
        upPrice: Double,
        downPrice: Double,
        totalVolume: Double,
        unit: String,
    ) : this(
        symbol,
        displayName,
        15,
        startTime,
        endTime,
        targetPrice,
        currentPrice,
        upPrice,
        downPrice,
        totalVolume,
        unit,
    )
}
