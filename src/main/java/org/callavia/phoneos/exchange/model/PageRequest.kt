package org.callavia.phoneos.exchange.model

// ========================================
// 分页请求
// ========================================
data class PageRequest(
    val pageNum: Int = 1,
    val pageSize: Int = 20
)
