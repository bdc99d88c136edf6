// Stand-in for the WalletConnect SDK's Polkadot signTransaction models (transaction verification) under
// the names the tree uses, with the fields R8 lettered as app.json.codec.AppUtils reads them: the
// payload (a the call bytes in hex, f era, g spec version, h tip, k the signer's address, l the
// extrinsic version), the wallet's signature response (b the signature) and the request (a address,
// b payload).
package com.valtatix.sign.engine.model.tvf

class PolkadotSignTransaction {
    class TransactionPayload(
        @JvmField val a: String,
        @JvmField val f: String?,
        @JvmField val g: Any,
        @JvmField val h: String?,
        @JvmField val k: String?,
        @JvmField val l: Any,
    )

    class SignatureResponse(@JvmField val a: Any?, @JvmField val b: String)

    class RequestParams(@JvmField val a: String?, @JvmField val b: TransactionPayload)
}
