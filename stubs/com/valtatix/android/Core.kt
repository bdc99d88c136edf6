// Stand-in for the WalletConnect Core SDK's model namespace (Core.Model) under the renamed package
// com.valtatix.android: a peer's app metadata, a session and a pairing as Core reports them, and
// Core's error; Core.Params.Pair is a pairing request (a wc: URI).
package com.valtatix.android

object Core {
    object Params {
        data class Pair(val uri: String)
    }

    object Model {
        data class AppMetaData(
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String?,
        )

        data class Session(val topic: String, val metaData: AppMetaData?)

        data class Pairing(val topic: String, val expiry: Long, val peerAppMetaData: AppMetaData?, val isActive: Boolean)

        data class Error(val throwable: Throwable)
    }
}
