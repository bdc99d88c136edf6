/*
 * Holds one transfer's coin, amount, and source and destination accounts.
 */
package org.callavia.phoneos.exchange.model

data class TransferRequest(
    val coinName: String,
    val amount: Double,
    val fromAccount: String,
    val toAccount: String,
)
