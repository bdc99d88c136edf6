/*
 * Pairs a relay message's decrypted and encrypted text with its topic, publish time and
 * attestation.
 */
package com.valtatix.android.internal.common.json_rpc.domain.relay

internal data class Subscription(val decryptedMessage: String, val encryptedMessage: String, val topic: ke.d_2, val publishedAt: Long, val attestation: String?)
