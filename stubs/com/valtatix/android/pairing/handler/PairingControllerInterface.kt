// Stand-in for the WalletConnect core SDK's pairing controller type (renamed package): looked up and
// handed to the Sign engine by app.di.ComponentDispatcher kind 0. Its statics are the default error
// callbacks of its methods that R8 kept on it (p2p.ui.ValueMapper 14-16): each does nothing and
// answers Unit.
package com.valtatix.android.pairing.handler

import com.valtatix.android.Core

interface PairingControllerInterface {
    companion object {
        @JvmStatic fun a(error: Core.Model.Error): Any? = Unit
        @JvmStatic fun b(error: Core.Model.Error): Any? = Unit
        @JvmStatic fun c(error: Core.Model.Error): Any? = Unit
    }
}
