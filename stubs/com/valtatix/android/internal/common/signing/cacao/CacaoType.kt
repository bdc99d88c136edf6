// Stand-in for the WalletConnect SDK's CACAO (chain-agnostic object capability) signature types
// (renamed package): the CAIP-222 type's header, which an authenticate request without a type
// falls back to (app.walletui.ComposeLambdaHost kind 13).
package com.valtatix.android.internal.common.signing.cacao

enum class CacaoType(val header: String) {
    CAIP222("caip222"),
}
