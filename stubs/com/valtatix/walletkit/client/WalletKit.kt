// Stand-in for WalletKit (the WalletConnect wallet SDK's entry point) under the renamed package
// com.valtatix.walletkit.client: pairing from a wc: URI on the in-process relay
// stubserver.wc.WcRelay; WalletDelegate, the wallet's event callbacks.
package com.valtatix.walletkit.client

import java.net.URLDecoder
import stubserver.wc.WcRelay

object WalletKit {
    /** The wallet's event callbacks; the tree reads its session-authenticate callback (kind 13 of ComposeLambdaHost). */
    interface WalletDelegate {
        val onSessionAuthenticate: kk.p_2? get() = null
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
