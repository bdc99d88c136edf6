/*
 * Immutable record of one coin's earn product: its yield rate, balances, interest and earnings,
 * spot amount, and deposit and redeem minimums.
 */
package org.callavia.phoneos.exchange.model

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class EarnProduct(
    val coinName: String = "",
    val displayName: String? = null,
    val apy: Double = 0.0,
    val totalBalance: Double = 0.0,
    val principalAmount: Double = 0.0,
    val accruedInterest: Double = 0.0,
    val todayEarnings: Double = 0.0,
    val spotAvailable: Double = 0.0,
    val minDeposit: Double = 0.0,
    val minRedeem: Double = 0.0,
    val lastUpdateTime: Long = 0L
)
