/*
 * Holds one symbol's price snapshot, with rose read as a fraction.
 */
package org.callavia.phoneos.exchange.model

data class MarketTicker(
    val symbol: String = "",
    val lastPrice: Double = 0.0,
    val openPrice: Double = 0.0,
    val high: Double = 0.0,
    val low: Double = 0.0,
    val baseVol: Double = 0.0,
    val quoteVol: Double = 0.0,
    val rose: Double = 0.0,
    val timestamp: Long = 0L
) {
    /**
     * Example: rose 0.0123 formats as "1.23%".
     */
    val priceChangePercent: String
        get() = "%.2f%%".format(rose * 100)

    /**
     * Zero change counts as up.
     */
    val isUp: Boolean
        get() = rose >= 0
}
