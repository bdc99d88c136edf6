// Stand-in for the WalletConnect SDK's pairing engine (the renamed SDK com.valtatix.*), with the members the
// app's merged lambdas call: R8's `a`, the published ping's callback, and `d`, a deletion's callback. No relay peer answers a ping here, so the
// ping ends in its failure callback, naming the pairing topic.
package com.valtatix.android.pairing.engine.domain

import com.valtatix.android.pairing.model.PairingRpc

class PairingEngine {
    companion object {
        @JvmStatic
        fun a(engine: PairingEngine, ping: PairingRpc.PairingPing, onSuccess: (Any) -> Unit, topic: String, onFailure: (Any?) -> Unit): Any? {
            onFailure(IllegalStateException("no peer answered ping ${ping.id} on pairing $topic"))
            return Unit
        }

        /** R8's `d`: a pairing deletion's success callback; the stand-in keeps no pairings, so it logs the topic. */
        @JvmStatic
        fun d(engine: PairingEngine, topic: String): Any? {
            android.util.Log.d("PairingEngine", "pairing deleted: $topic")
            return Unit
        }
    }
}
