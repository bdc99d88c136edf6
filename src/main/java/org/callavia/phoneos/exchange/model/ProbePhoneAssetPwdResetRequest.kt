package org.callavia.phoneos.exchange.model

import json.JsonKey

/** Request body for resetting the asset password. */
data class ProbePhoneAssetPwdResetRequest(
    @JsonKey("nonce") val nonce: String,
    @JsonKey("signature") val signature: String,
    @JsonKey("newPwd") val newPwd: String,
)
