package org.callavia.phoneos.exchange.model

// -------- WebSocket protocol --------

data class WsSubscription(
    val event: String = "sub",
    val channel: String,
    val symbol: String? = null,
    val unit: String? = null
)
