/*
 * Holds one stake on a World Cup match outcome, with both teams, prices, profit figures and its
 * open or closed state.
 */
package org.callavia.phoneos.exchange.model

/**
 * Every property has a default, so a no-argument instance is open, YES-side and priced at 0.5.
 */
data class WorldCupPosition(
    val id: Long = 0,
    val marketId: Long = 0,
    val matchId: Long = 0,
    val stage: String = "",
    val outcomeCode: String = "",
    val outcomeLabel: String = "",
    val teamA: WorldCupTeam = WorldCupTeam(),
    val teamB: WorldCupTeam = WorldCupTeam(),
    val side: String = "YES",
    val stake: Double = 0.0,
    val avgBuyPrice: Double = 0.5,
    val currentPrice: Double = 0.5,
    val currentValue: Double = 0.0,
    val unrealizedPnl: Double = 0.0,
    val status: String = "open",
    val result: String? = null,
    val pnl: Double = 0.0,
    val createdAt: Long = 0,
    val closedAt: Long? = null
)
