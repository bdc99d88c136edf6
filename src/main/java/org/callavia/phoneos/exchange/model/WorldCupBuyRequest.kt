/*
 * Names a market, a side and an amount for a buy.
 */
package org.callavia.phoneos.exchange.model

data class WorldCupBuyRequest(
    val marketId: Long,
    val side: String,
    val amount: Double,
)
