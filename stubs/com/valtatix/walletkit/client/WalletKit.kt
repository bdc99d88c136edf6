// Stand-in for WalletKit (the WalletConnect wallet SDK's entry point) under the renamed package
// com.valtatix.walletkit.client: pairing from a wc: URI on the in-process relay
// stubserver.wc.WcRelay; WalletDelegate, the wallet's event callbacks, which setWalletDelegate
// hands what the relay delivers (proposals, requests, deletions; a proposal's or request's expiry).
package com.valtatix.walletkit.client

import java.net.URLDecoder
import stubserver.wc.WcRelay
import walletmodel.ConnectionState
import walletmodel.Session
import walletmodel.SessionDelete
import walletmodel.SessionProposal
import walletmodel.SessionRequest
import walletmodel.SessionUpdateResponse
import walletmodel.SettledSessionResponse
import walletmodel.VerifyRequest

object WalletKit {
    /** The wallet's event callbacks; the tree reads its session-authenticate callback (kind 13 of ComposeLambdaHost). */
    interface WalletDelegate {
        val onSessionAuthenticate: kk.p_2? get() = null
        fun onSessionProposal(sessionProposal: SessionProposal, verifyContext: VerifyRequest) {}
        fun onSessionRequest(sessionRequest: SessionRequest, verifyContext: VerifyRequest) {}
        fun onSessionDelete(sessionDelete: SessionDelete) {}
        fun onSessionExtend(session: Session) {}
        fun onSessionSettleResponse(settleSessionResponse: SettledSessionResponse) {}
        fun onSessionUpdateResponse(sessionUpdateResponse: SessionUpdateResponse) {}
        fun onConnectionStateChange(state: ConnectionState) {}
        fun onError(error: Wallet.Model.Error) {}
        fun onProposalExpired(proposal: hg.d_2) {}
        fun onRequestExpired(request: hg.e_2) {}
    }

    /** Set by initialize: pairing needs the client to be initialized on its core. */
    @Volatile var initialized = false
        private set

    fun initialize(params: Wallet.Params.Init, onError: (Wallet.Model.Error) -> Unit) {
        if (params.core.serverUrl == null) return onError(Wallet.Model.Error(IllegalStateException("CoreClient is not initialized")))
        initialized = true
    }

    /** The relay hands each proposal, request and deletion for this wallet to [delegate]. */
    fun setWalletDelegate(delegate: WalletDelegate) {
        WcRelay.walletListener = object : WcRelay.WalletListener {
            override fun onProposal(proposal: SessionProposal, verify: VerifyRequest) = delegate.onSessionProposal(proposal, verify)
            override fun onRequest(request: SessionRequest, verify: VerifyRequest) = delegate.onSessionRequest(request, verify)
            override fun onDelete(topic: String) = delegate.onSessionDelete(SessionDelete(topic))
        }
    }

    /**
     * Pairs from wc:{topic}@2?relay-protocol=irn&symKey={key}. A URI of another form, or one that
     * names no open pairing, ends in onError.
     */
    fun pair(
        params: Wallet.Params.Pair,
        onSuccess: (Wallet.Params.Pair) -> Unit = {},
        onError: (Wallet.Model.Error) -> Unit,
    ) {
        if (!initialized) return onError(Wallet.Model.Error(IllegalStateException("WalletKit is not initialized")))
        val uri = params.uri
        val match = Regex("^wc:([0-9a-fA-F]{64})@2\\?(.+)$").find(uri)
        val query = match?.groupValues?.get(2)?.split('&')?.associate {
            val kv = it.split('=', limit = 2)
            kv[0] to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
        val symKey = query?.get("symKey")
        if (match == null || query?.get("relay-protocol") != "irn" || symKey == null || !symKey.matches(Regex("[0-9a-fA-F]{64}"))) {
            onError(Wallet.Model.Error(IllegalArgumentException("Malformed pairing URI")))
            return
        }
        if (!WcRelay.pair(match.groupValues[1], symKey)) {
            onError(Wallet.Model.Error(IllegalStateException("Pairing not found or expired")))
            return
        }
        onSuccess(params)
    }
}
