/*
 * Describes one outcome's market, with a default for every field.
 */
package org.callavia.phoneos.exchange.model

data class WorldCupMarket(
    val id: Long = 0,
    val outcomeCode: String = "",
    val outcomeLabel: String = "",
    val priceYes: Double = 0.5,
    val priceNo: Double = 0.5,
    val yesStake: Double = 0.0,
    val noStake: Double = 0.0,
    val totalVolume: Double = 0.0,
    val status: String = "open",
    val result: String? = null,
)
