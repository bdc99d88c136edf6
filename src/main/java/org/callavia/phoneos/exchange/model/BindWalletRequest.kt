/*
 * Bundles a wallet address, account details, verification code, timestamp, signature and device
 * information into one request.
 */
package org.callavia.phoneos.exchange.model

import wj.c_2

@c_2
data class BindWalletRequest(
    val walletAddress: String,
    val account: String,
    val accountType: String,
    val countryCode: String? = null,
    val verifyCode: String,
    val timestamp: Long,
    val signature: String,
    val deviceInfo: DeviceInfo
)
