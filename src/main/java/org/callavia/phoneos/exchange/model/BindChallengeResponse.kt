/*
 * Holds a challenge, nonce and expiry time, each given a default when absent.
 */
package org.callavia.phoneos.exchange.model

data class BindChallengeResponse(
    val challenge: String = "",
    val nonce: String = "",
    val expireAt: Long = 0
)
