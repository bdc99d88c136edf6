// Stand-in for the WalletConnect SDK's pairing engine (the renamed SDK com.valtatix.*), with the one member the
// app's merged lambdas call: R8's `a`, the published ping's callback. No relay peer answers a ping here, so the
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
    }
}
