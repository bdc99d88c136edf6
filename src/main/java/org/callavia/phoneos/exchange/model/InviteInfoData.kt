/*
 * Holds invite details; parentId and inviteCode stay null when absent, and the numbers default to
 * zero.
 */
package org.callavia.phoneos.exchange.model

data class InviteInfoData(
    val parentId: Long? = null,
    val count: Int = 0,
    val reward: Double = 0.0,
    val level: Int = 0,
    val inviteCode: String? = null
)
