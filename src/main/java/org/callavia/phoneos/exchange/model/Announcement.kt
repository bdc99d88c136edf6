/*
 * Holds one announcement record, whose text, type and link fields may be null.
 */
package org.callavia.phoneos.exchange.model

/**
 * Because every field has a default, an instance can be built with no arguments: ids and times are
 * zero, isRead is false, and the rest are null.
 */
data class Announcement(
    val id: Long = 0L,
    val title: String? = null,
    val content: String? = null,
    val createTime: Long = 0L,
    val type: Int? = null,
    val showType: Int? = null,
    val infoType: Int? = null,
    val isRead: Boolean = false,
    val description: String? = null,
    val author: String? = null,
    val img: String? = null,
    val organization: String? = null,
    val linkUrl: String? = null,
    val remark: String? = null
)
