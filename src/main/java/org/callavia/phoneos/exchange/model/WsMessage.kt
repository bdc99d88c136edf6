package org.callavia.phoneos.exchange.model

/**
 * WebSocket message; every field is optional.
 */
data class WsMessage(
    val event: String? = null,
    val channel: String? = null,
    val symbol: String? = null,
    val data: Any? = null
)
