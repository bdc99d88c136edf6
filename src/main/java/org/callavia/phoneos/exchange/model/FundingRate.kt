/*
 * Holds a symbol's funding rate and the time of its next funding as a Long.
 */
package org.callavia.phoneos.exchange.model

data class FundingRate(
    val symbol: String = "",
    val fundingRate: Double = 0.0,
    val nextFundingTime: Long = 0L
)
