// Stand-in for the WalletConnect SDK's CACAO signature interface (type t, signature s, optional
// message m), under the renamed package com.valtatix.android.cacao.
package com.valtatix.android.cacao

interface SignatureInterface {
    val t: String
    val s: String
    val m: String?
}
