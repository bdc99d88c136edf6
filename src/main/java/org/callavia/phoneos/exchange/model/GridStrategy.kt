/*
 * Holds one grid strategy's price band, level count, mode, and profit and trade totals.
 */
package org.callavia.phoneos.exchange.model

/**
 * Every property has a default, so it can be built with no arguments.
 */
data class GridStrategy(
    val id: Long = 0L,
    val symbol: String = "",
    val status: String = "",
    val gridLevels: Int = 0,
    val upperPrice: Double = 0.0,
    val lowerPrice: Double = 0.0,
    val baseAmount: Double = 0.0,
    val mode: String = "smart",
    val totalProfit: Double = 0.0,
    val totalTrades: Int = 0,
    val successRate: Double = 0.0,
    val unrealizedProfit: Double = 0.0,
    val createTime: Long = 0L
)
