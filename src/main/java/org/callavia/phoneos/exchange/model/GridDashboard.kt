/*
 * Summarizes one grid strategy: its total profit, trade count, grid orders and running time.
 */
package org.callavia.phoneos.exchange.model

data class GridDashboard(
    val strategyId: Long = 0,
    val totalProfit: Double = 0.0,
    val totalTrades: Int = 0,
    val gridOrders: List<GridOrder> = emptyList(),
    val runningTime: Long = 0
)
