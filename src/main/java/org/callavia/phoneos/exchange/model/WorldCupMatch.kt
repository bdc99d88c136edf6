/*
 * Holds one match: fixture details, both teams, scores, markets and outcomes.
 */
package org.callavia.phoneos.exchange.model

/**
 * Every property has a default, so it can be built with no arguments.
 */
data class WorldCupMatch(
    val id: Long = 0,
    val stage: String = "",
    val matchNo: Int = 0,
    val kickoffAt: Long = 0,
    val venue: String = "",
    val status: String = "scheduled",
    val scoreA: Int = 0,
    val scoreB: Int = 0,
    val isDraw: Boolean = false,
    val teamA: WorldCupTeam = WorldCupTeam(),
    val teamB: WorldCupTeam = WorldCupTeam(),
    val markets: List<WorldCupMarket> = emptyList(),
    val outcomes: List<WorldCupOutcome> = emptyList()
)
