/*
 * Paged P2P list query, starting at page 1 with ten per page.
 */
package org.callavia.phoneos.exchange.model

data class P2PListRequest(
    val coinName: String? = null,
    val priceCoin: String? = null,
    val payType: Int? = null,
    val pageNum: Int = 1,
    val pageSize: Int = 10
)
