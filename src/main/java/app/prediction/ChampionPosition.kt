/*
 * Carries one position on a team: its stake, average implied price, current odds and value, status
 * and optional pnl.
 */
package app.prediction

data class ChampionPosition(
    val id: Long,
    val teamId: Long,
    val teamCode: String,
    val teamName: String,
    val flag: String,
    val stake: Double,
    val avgImpliedPrice: Double,
    val currentOdds: Double,
    val currentValue: Double,
    val unrealizedPnl: Double,
    val status: String,
    val pnl: Double?,
)
