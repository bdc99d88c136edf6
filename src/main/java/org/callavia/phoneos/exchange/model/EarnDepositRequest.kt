/*
 * Immutable request pairing a coin name with an amount.
 */
package org.callavia.phoneos.exchange.model

data class EarnDepositRequest(val coinName: String, val amount: Double)
