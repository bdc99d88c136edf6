package org.callavia.phoneos.exchange.model

/**
 * Recent trade record.
 */
data class RecentTrade(
    val price: Double,
    val amount: Double,
    val timestamp: Long,
    val isBuy: Boolean
)
