/*
 * One price level, whose total stays zero unless the caller supplies it.
 */
package org.callavia.phoneos.exchange.model

data class OrderBookLevel(
    val price: Double,
    val volume: Double,
    val total: Double = 0.0
)
