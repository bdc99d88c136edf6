/*
 * History entry whose fields all have defaults, for example timestamp 0, so a record can be built
 * with no arguments.
 */
package org.callavia.phoneos.exchange.model

data class EarnHistoryRecord(
    val coinName: String = "",
    val type: String = "",
    val amount: Double = 0.0,
    val timestamp: Long = 0,
    val status: String = ""
)
