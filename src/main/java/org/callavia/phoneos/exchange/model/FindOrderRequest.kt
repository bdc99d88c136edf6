/*
 * Order query whose symbol, status and userId may be null, with paging set to page 1 and size 20
 * by default.
 */
package org.callavia.phoneos.exchange.model

data class FindOrderRequest(
    val symbol: String? = null,
    val status: Int? = null,
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val userId: Long? = null
)
