/*
 * Holds one futures position as an immutable value with every field defaulted, plus two values
 * derived on each read.
 */
package org.callavia.phoneos.exchange.model

data class FuturesPosition(
    val id: String = "",
    val userId: Long = 0,
    val symbol: String = "",
    val side: String = "",
    val leverage: Int = 1,
    val quantity: Double = 0.0,
    val entryPrice: Double = 0.0,
    val exitPrice: Double? = null,
    val takeProfit: Double? = null,
    val stopLoss: Double? = null,
    val unrealizedPnl: Double = 0.0,
    val realizedPnl: Double = 0.0,
    val margin: Double = 0.0,
    val collateral: String = "",
    val maintenanceMarginRate: Double = 0.0,
    val liquidationPrice: Double = 0.0,
    val marginMode: String = "ISOLATED",
    val openTime: Long = 0,
    val status: String = ""
) {
    /**
     * Unrealized PnL as a percent of margin, e.g. 5.0 on 50.0 gives 10.0; margin of zero or below
     * returns 0.0.
     */
    val pnlPercent: Double get() = if (margin > 0) (unrealizedPnl / margin) * 100 else 0.0
    /**
     * Case-sensitive match; any other side, including the empty default, is not long.
     */
    val isLong: Boolean get() = side == "LONG"
}
