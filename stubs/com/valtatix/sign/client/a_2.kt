// Stand-in for the Sign SDK's SignClient under R8's name a_2 (b = the client, a = the protocol
// it delegates to), working on the in-process relay stubserver.wc.WcRelay.
package com.valtatix.sign.client

import stubserver.wc.WcRelay

class a_2 private constructor() {
    /** The protocol object: the settled sessions. */
    val a = Protocol()

    class Protocol {
        fun getListOfActiveSessions(): List<signmodel.Session> =
            WcRelay.sessions.map { (topic, meta) -> signmodel.Session(topic, meta) }
    }

    /** Approves a proposal with the namespaces' accounts: the relay settles the session. */
    fun approveSession(
        params: signmodel.ApproveParams,
        onSuccess: (signmodel.ApproveParams) -> Unit,
        onError: (signmodel.Error) -> Unit,
    ) {
        try {
            WcRelay.approve(params.proposerPublicKey, params.namespaces.values.flatMap { it.accounts })
        } catch (e: Exception) {
            onError(signmodel.Error(e))
            return
        }
        onSuccess(params)
    }

    fun rejectSession(
        params: signmodel.RejectParams,
        onSuccess: (signmodel.RejectParams) -> Unit,
        onError: (signmodel.Error) -> Unit,
    ) {
        try {
            WcRelay.reject(params.proposerPublicKey, params.reason)
        } catch (e: Exception) {
            onError(signmodel.Error(e))
            return
        }
        onSuccess(params)
    }

    /** Ends the settled session params.sessionTopic on the relay. */
    fun disconnect(
        params: sign.model.z0_2,
        onSuccess: (sign.model.z0_2) -> Unit,
        onError: (signmodel.Error) -> Unit,
    ) {
        try {
            WcRelay.delete(params.sessionTopic)
        } catch (e: Exception) {
            onError(signmodel.Error(e))
            return
        }
        onSuccess(params)
    }

    companion object {
        @JvmField
        val b = a_2()
    }
}
