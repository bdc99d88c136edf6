// Stand-in for the WalletConnect SDK's JSON-RPC response (renamed package
// com.valtatix.android.internal.common): the answer to request [id].
package com.valtatix.android.internal.common

open class JsonRpcResponse(val id: Long)
