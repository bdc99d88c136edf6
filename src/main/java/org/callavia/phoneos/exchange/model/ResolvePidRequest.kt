/*
 * Pairs a wallet address with a nonce and a signature.
 */
package org.callavia.phoneos.exchange.model

data class ResolvePidRequest(
    val walletAddress: String,
    val nonce: String,
    val signature: String
)
