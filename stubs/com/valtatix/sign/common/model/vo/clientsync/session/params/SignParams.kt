// Stand-in for the WalletConnect Sign SDK's JSON-RPC params (renamed package), with R8's field names:
// a session request's params are its request (a) on a chain (b); the request is a method (a), its
// params as JSON text (b) and an optional expiry in epoch seconds (c).
package com.valtatix.sign.common.model.vo.clientsync.session.params

sealed class SignParams {
    data class SessionRequestVO(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Long? = null)

    data class SessionRequestParams(@JvmField val a: SessionRequestVO, @JvmField val b: String) : SignParams()
}
