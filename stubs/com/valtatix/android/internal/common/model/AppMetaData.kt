// Stand-in for the WalletConnect core SDK's internal app metadata (renamed package): a peer's name,
// description, url and icons as a session request carries them.
package com.valtatix.android.internal.common.model

data class AppMetaData(
    val description: String = "",
    val url: String = "",
    val icons: List<String> = emptyList(),
    val name: String = "",
)
