// Stand-in for the WalletConnect core SDK's WCRequest (renamed package): one JSON-RPC request
// received on a topic (its id, method and params).
package com.valtatix.android.internal.common.model

import ke.d_2

data class WCRequest(
    @JvmField val topic: d_2,
    @JvmField val id: Long,
    @JvmField val method: String = "",
    @JvmField val params: Any? = null,
)
