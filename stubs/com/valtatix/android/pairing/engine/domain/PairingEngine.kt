// Stand-in for the WalletConnect SDK's pairing engine (the renamed SDK com.valtatix.*), with the members the
// app's merged lambdas call: R8's `a`, the published ping's callback, and `d`, a deletion's callback. No relay peer answers a ping here, so the
// ping ends in its failure callback, naming the pairing topic. g and b are a pairing topic's subscribe
// callbacks (relay.RelayDispatchLambda 2 and 3): g adds the subscribed topic to the engine's list and
// runs onDone; b hands the failure on.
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

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun g(topics: ArrayList<*>, onDone: Function0<*>, engine: PairingEngine, pairingTopic: ke.d_2, subscribed: ke.d_2): Any? {
            (topics as ArrayList<Any?>).add(subscribed)
            onDone.invoke()
            return Unit
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun b(onFailure: Function1<*, *>, engine: PairingEngine, topics: ArrayList<*>, pairingTopic: ke.d_2, error: Throwable): Any? {
            (onFailure as (Throwable) -> Any?)(error)
            return Unit
        }
    }
}
