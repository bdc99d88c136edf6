/*
 * Holds a trading pair's symbol, base and quote assets, last price and 24-hour change.
 */
package org.callavia.phoneos.exchange.model

data class GridTradingPair(
    val symbol: String = "",
    val base: String = "",
    val quote: String = "",
    val lastPrice: Double = 0.0,
    val priceChange24h: Double = 0.0
)
