// Stand-ins for the WalletConnect core SDK's Koin modules (renamed package): the definitions that bind a
// value the app hands in (database names, server URLs, the network timeout, the pairing client and
// controller; app.chart.ContentLambda kinds 4-10 and app.walletui.ComposeLambdaHost 2-4 call them with
// the captured value, the Koin scope and the parameters) each give that value; deleteDatabase removes the
// SDK's database file (kind 12 does so when it cannot be opened).
package com.valtatix.android.internal.common.di

import android.content.Context
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.relay.NetworkClientTimeout

object BaseStorageModuleKt {
    @JvmStatic fun p(value: String, scope: op.a_2, params: kp.a_2): String = value
    @JvmStatic fun r(value: String, scope: op.a_2, params: kp.a_2): String = value
}

object CoreNetworkModuleKt {
    @JvmStatic fun b(value: String, scope: op.a_2, params: kp.a_2): String = value
    @JvmStatic fun g(value: String, scope: op.a_2, params: kp.a_2): String = value
    @JvmStatic fun p(value: NetworkClientTimeout, scope: op.a_2, params: kp.a_2): NetworkClientTimeout = value
}

object CorePairingModuleKt {
    @JvmStatic fun a(value: PairingControllerInterface, scope: op.a_2, params: kp.a_2): PairingControllerInterface = value
    @JvmStatic fun c(value: PairingInterface, scope: op.a_2, params: kp.a_2): PairingInterface = value
}

object KeyServerModuleKt {
    @JvmStatic fun b(value: String, scope: op.a_2, params: kp.a_2): String = value
    @JvmStatic fun i(value: String, scope: op.a_2, params: kp.a_2): String = value
}

object PulseModuleKt {
    @JvmStatic fun c(value: String, scope: op.a_2, params: kp.a_2): String = value
}

fun deleteDatabase(scope: op.a_2, name: String): Boolean = (scope.get(Context::class, null) as Context).deleteDatabase(name)
