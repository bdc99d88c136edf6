package org.callavia.phoneos.exchange.model

/**
 * 下单请求
 */
data class SpotOrderRequest(
    val symbol: String,
    val type: String,
    val side: String,
    val price: Double? = null,
    val amount: Double,
    val source: String = "app"
)
