// Stand-in for the WalletConnect Sign SDK's JSON-RPC payloads (renamed package): a
// wc_sessionRequest as it travels in a stored request's body.
package com.valtatix.sign.common.model.vo.clientsync.session

object SignRpc {
    data class SessionRequest(
        val id: Long,
        val jsonrpc: String = "2.0",
        val method: String = "wc_sessionRequest",
        val params: Params,
    ) {
        data class Params(val request: Request, val chainId: String)
        data class Request(val method: String, val params: String)
    }
}
