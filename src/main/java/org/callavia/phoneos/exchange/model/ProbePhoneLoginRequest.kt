package org.callavia.phoneos.exchange.model

/**
 * Login request body.
 */
data class ProbePhoneLoginRequest(
    val walletAddress: String,
    val timestamp: Long,
    val signature: String,
    val deviceId: String,
    val appVersion: String,
    val deviceInfo: DeviceInfo? = null
)
