/*
 * Holds one boost record: earnings before and after, boost amount, creation time and trigger
 * level.
 */
package org.callavia.phoneos.exchange.model

data class WindBoostLog(
    val earningsBefore: Double = 0.0,
    val earningsAfter: Double = 0.0,
    val boostAmount: Double = 0.0,
    val createdAt: String? = null,
    val triggerLevel: String? = null,
)
