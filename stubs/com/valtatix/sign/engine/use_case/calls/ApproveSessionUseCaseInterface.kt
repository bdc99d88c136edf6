// Stand-in for the WalletConnect Sign SDK's approve-session use case interface, which the tree uses
// under the package com.valtatix.sign and does not hold. f() is a static helper that R8 moved onto
// this interface; its body is not in the tree and the selector kind that calls it
// (app.ui.SelectorLambda kind 3) is built nowhere, so it gives no value.
package com.valtatix.sign.engine.use_case.calls

interface ApproveSessionUseCaseInterface {
    companion object {
        @JvmStatic
        fun f(): Any? = null
    }
}
