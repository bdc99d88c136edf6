/*
 * One grid order's price, quantity, type, status and timestamp, with an optional profit.
 */
package org.callavia.phoneos.exchange.model

data class GridOrder(
    val price: Double = 0.0,
    val quantity: Double = 0.0,
    val type: String = "",
    val status: String = "",
    val profit: Double? = null,
    val timestamp: Long = 0
)
