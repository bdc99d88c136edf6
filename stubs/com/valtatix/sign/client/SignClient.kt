// Stand-in for the WalletConnect Sign SDK's client (SignClient): initialize with the core client (the
// in-process relay needs no set-up) and respond, which answers a dApp's session request through
// stubserver.wc.WcRelay (a result completes its wait, an error fails it).
package com.valtatix.sign.client

import sign.model.ConnectionError
import sign.model.ConnectionSuccess
import sign.model.CoreAdapter
import sign.model.RespondParams
import stubserver.wc.WcRelay

object SignClient {
    @Volatile var initialized: Boolean = false
        private set

    fun initialize(params: CoreAdapter, onSuccess: () -> Unit, onError: (signmodel.Error) -> Unit) {
        initialized = true
        onSuccess()
    }

    fun respond(params: RespondParams, onSuccess: (RespondParams) -> Unit, onError: (signmodel.Error) -> Unit) {
        try {
            when (val answer = params.jsonRpcResponse) {
                is ConnectionSuccess -> WcRelay.respond(params.sessionTopic, answer.id, answer.result)
                is ConnectionError -> WcRelay.respondError(params.sessionTopic, answer.id, answer.message)
                else -> throw IllegalArgumentException("Not a JSON-RPC answer: $answer")
            }
        } catch (e: Exception) {
            onError(signmodel.Error(e))
            return
        }
        onSuccess(params)
    }
}
