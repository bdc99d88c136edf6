/*
 * Holds an account's margin figures and unrealized profit and loss, each defaulting to zero.
 */
package org.callavia.phoneos.exchange.model

data class AccountHealth(
    val totalMargin: Double = 0.0,
    val usedMargin: Double = 0.0,
    val availableMargin: Double = 0.0,
    val marginLevel: Double = 0.0,
    val unrealizedPnl: Double = 0.0
)
