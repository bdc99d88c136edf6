/*
 * Pairs a coin name with an amount to redeem; neither has a default, so both must be given.
 */
package org.callavia.phoneos.exchange.model

data class EarnRedeemRequest(
    val coinName: String,
    val amount: Double
)
