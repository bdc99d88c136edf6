// Stand-ins for the WalletConnect Sign engine's session-authenticate event (b0_2) and its verify
// context (s0) under R8's names in package sign.model, with the fields that
// app.walletui.ComposeLambdaHost kind 13 reads when it hands the event to the wallet delegate:
// a = request id, b = pairing topic, c = the requester (e public key, f metadata), d = the payload
// parameters (e..q, i = the CACAO type, null when the dApp named none).
package sign.model

import com.valtatix.android.Core

class s0(@JvmField val origin: String)

class b0_2(
    @JvmField val a: Long,
    @JvmField val b: String,
    @JvmField val c: Requester,
    @JvmField val d: Payload,
) {
    class Requester(@JvmField val e: String, @JvmField val f: Core.Model.AppMetaData?)

    class Payload(
        @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?,
        @JvmField val i: String?, @JvmField val j: Any?, @JvmField val k: Any?, @JvmField val l: Any?,
        @JvmField val n: Any?, @JvmField val o: Any?, @JvmField val p: Any?, @JvmField val q: Any?,
    )
}
