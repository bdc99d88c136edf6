// Stand-in for the WalletConnect core SDK's relay JSON-RPC interactor type (renamed package): looked
// up and handed to the Sign engine by app.di.ComponentDispatcher kind 0. Its statics are the default
// callbacks of its methods that R8 kept on it (p2p.ui.ValueMapper 3-12): each does nothing and
// answers Unit.
package com.valtatix.android.internal.common.model.type

import com.valtatix.android.internal.common.model.WCRequest

interface RelayJsonRpcInteractorInterface {
    companion object {
        @JvmStatic fun d(request: WCRequest): Any? = Unit
        @JvmStatic fun e(request: app.session.DisconnectRequest): Any? = Unit
        @JvmStatic fun a(topics: List<*>): Any? = Unit
        @JvmStatic fun b(error: Throwable): Any? = Unit
        @JvmStatic fun c(error: Throwable): Any? = Unit
        @JvmStatic fun h(error: Throwable): Any? = Unit
        @JvmStatic fun i(error: Throwable): Any? = Unit
        @JvmStatic fun j(error: Throwable): Any? = Unit
        @JvmStatic fun k(error: Throwable): Any? = Unit
        @JvmStatic fun q(error: Throwable): Any? = Unit
    }
}
