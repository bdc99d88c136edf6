/*
 * Groups withdrawal amounts with an optional status and message; every field has a default, so an
 * absent value reads as zero or null.
 */
package org.callavia.phoneos.exchange.model

data class WindWithdrawResult(
    val requestedAmount: Double = 0.0,
    val paidAmount: Double = 0.0,
    val queuedAmount: Double = 0.0,
    val status: String? = null,
    val message: String? = null
)
