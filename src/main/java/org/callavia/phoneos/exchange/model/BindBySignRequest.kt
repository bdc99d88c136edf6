/*
 * Pairs a wallet address, nonce and signature with an account and its verification code.
 */
package org.callavia.phoneos.exchange.model

data class BindBySignRequest(
    val walletAddress: String,
    val nonce: String,
    val signature: String,
    val account: String,
    val accountType: String,
    val countryCode: String? = null,
    val verifyCode: String
)
