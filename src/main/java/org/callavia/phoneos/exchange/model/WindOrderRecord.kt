package org.callavia.phoneos.exchange.model

/** An order record. */
data class WindOrderRecord(
    val orderNo: String? = null,
    val amount: Double = 0.0,
    val status: String? = null,
    val createdAt: Long = 0,
    val displayName: String? = null,
)
