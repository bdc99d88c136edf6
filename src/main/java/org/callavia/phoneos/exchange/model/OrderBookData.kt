/*
 * Buy and sell level lists for a symbol, timestamped at construction by default.
 */
package org.callavia.phoneos.exchange.model

data class OrderBookData(
    val symbol: String = "",
    val buy: List<OrderBookLevel> = emptyList(),
    val sell: List<OrderBookLevel> = emptyList(),
    val timestamp: Long = System.currentTimeMillis()
)
