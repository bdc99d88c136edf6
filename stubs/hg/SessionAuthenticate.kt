// Stand-ins for WalletKit's session-authenticate models under R8's names in package hg, as
// app.walletui.ComposeLambdaHost kind 13 builds them from the Sign engine's event (sign.model.b0_2):
// q_2 the request (id, pairing topic, requester, payload), p_2 the requester (public key, metadata),
// k_2 the payload parameters (in the event's order, the CACAO type filled in), y_2 the verify context
// (where the request came from) and a_2.b, which maps the engine's verify context to it.
package hg

import com.valtatix.android.Core

class y_2(@JvmField val origin: String)

class p_2(@JvmField val publicKey: String, @JvmField val metadata: Core.Model.AppMetaData?)

class k_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val type: String, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?,
    @JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Any?, @JvmField val l: Any?,
)

class q_2(@JvmField val id: Long, @JvmField val pairingTopic: String, @JvmField val participant: p_2, @JvmField val payloadParams: k_2)

object a_2 {
    @JvmStatic
    fun b(context: sign.model.s0): y_2 = y_2(context.origin)
}
