package org.callavia.phoneos.exchange.model

/** Request body for sending a verification code. */
data class SendVerifyCodeRequest(
    val account: String,
    val accountType: String,
    val countryCode: String? = null,
)
