/*
 * Default values are page 1, size 20 and a null status.
 */
package org.callavia.phoneos.exchange.model

data class WindOrdersRequest(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val status: String? = null,
)
