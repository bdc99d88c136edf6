/*
 * Holds one candlestick's time, open, high, low and close prices, and volume; no field has a
 * default, so each must be given.
 */
package org.callavia.phoneos.exchange.model

data class KlineData(
    val time: Long,
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double,
    val volume: Double
)
