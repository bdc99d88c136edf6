// Stand-in for the WalletConnect core SDK's Verify API result (renamed package): where a request came
// from (its origin and verify server) and whether that origin is a known scam.
package com.valtatix.android.verify.model

data class VerifyContext(
    val id: Long,
    val origin: String,
    val verifyUrl: String = "",
    val isScam: Boolean? = null,
)
