// Stand-in for WalletKit's respondSessionRequest under R8's name a_2.b: sends the wallet's
// answer to a session request through the in-process relay stubserver.wc.WcRelay.
package com.valtatix.walletkit.client

import stubserver.wc.WcRelay
import walletmodel.SessionRequestResponse

object a_2 {
    @JvmStatic
    fun b(
        params: SessionRequestResponse,
        onSuccess: (SessionRequestResponse) -> Unit,
        onError: (Wallet.Model.Error) -> Unit,
    ) {
        try {
            WcRelay.respond(params.sessionTopic, params.jsonRpcResponse.id, params.jsonRpcResponse.result)
        } catch (e: Exception) {
            onError(Wallet.Model.Error(e))
            return
        }
        onSuccess(params)
    }
}
