// Stand-in for the WalletConnect Sign SDK's client interface (SignInterface), which the tree uses
// under the package com.valtatix.sign and does not hold. h() is a static helper that R8 moved onto
// this interface; its body is not in the tree and the selector kind that calls it
// (app.ui.SelectorLambda kind 6) is built nowhere, so it gives no value.
package com.valtatix.sign.client

interface SignInterface {
    companion object {
        @JvmStatic
        fun h(): Any? = null
    }
}
