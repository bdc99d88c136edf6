// Stand-in for the WalletConnect Sign SDK's client interface (SignInterface), which the tree uses
// under the package com.valtatix.sign and does not hold. h() is a static helper that R8 moved onto
// this interface; its body is not in the tree and the selector kind that calls it
// (app.ui.SelectorLambda kind 6) is built nowhere, so it gives no value. WalletDelegate: the wallet's
// event callbacks, of which the tree reads whether onSessionAuthenticate is set (app.ui.ScreenContentLambda 16).
package com.valtatix.sign.client

interface SignInterface {
    interface WalletDelegate {
        val onSessionAuthenticate: ((Any?, Any?) -> Unit)? get() = null
    }

    companion object {
        @JvmStatic
        fun h(): Any? = null
    }
}
