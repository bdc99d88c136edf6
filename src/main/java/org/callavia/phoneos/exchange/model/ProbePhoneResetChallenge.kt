package org.callavia.phoneos.exchange.model

import json.JsonKey

/** Challenge issued for a password reset. */
data class ProbePhoneResetChallenge(
    @JsonKey("nonce")     val nonce: String = "",
    @JsonKey("challenge") val challenge: String = "",
    @JsonKey("expireAt")  val expireAt: Long = 0L,
)
