/*
 * Status, pid, reason and two Long lists, all null by default.
 */
package org.callavia.phoneos.exchange.model

data class ResolvePidResult(
    val status: String? = null,
    val pid: Long? = null,
    val reason: String? = null,
    val candidates: List<Long>? = null,
    val shadowed: List<Long>? = null
)
