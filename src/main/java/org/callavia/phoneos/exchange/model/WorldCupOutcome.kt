/*
 * Holds one betting outcome: its prices, staked total and status, defaulting to open.
 */
package org.callavia.phoneos.exchange.model

data class WorldCupOutcome(
    val outcomeCode: String = "",
    val label: String = "",
    val impliedPrice: Double = 0.0,
    val odds: Double = 0.0,
    val stakeSum: Double = 0.0,
    val status: String = "open"
)
