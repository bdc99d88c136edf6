/*
 * Carries a nonce, challenge text and expiry for pid resolution.
 */
package org.callavia.phoneos.exchange.model

data class ResolvePidChallenge(
    val nonce: String,
    val challenge: String,
    val expireAt: Long
)
