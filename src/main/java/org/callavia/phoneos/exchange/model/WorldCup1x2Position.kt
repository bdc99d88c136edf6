/*
 * Describes one stake on a match outcome; every field has a default, so no arguments are required.
 */
package org.callavia.phoneos.exchange.model

data class WorldCup1x2Position(
    val id: Long = 0,
    val matchId: Long = 0,
    val outcomeCode: String = "",
    val label: String = "",
    val stake: Double = 0.0,
    val avgImpliedPrice: Double = 0.0,
    val currentPrice: Double = 0.0,
    val currentValue: Double = 0.0,
    val unrealizedPnl: Double = 0.0,
    val status: String = "open",
    val pnl: Double? = null,
)
