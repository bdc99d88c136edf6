// Stand-in for the WalletConnect Android core SDK's own Koin application (wcKoinApp), which the
// tree uses under the package com.valtatix.android and does not hold: a real, isolated Koin
// application; the SDK's start-up registers its definitions in it.
package com.valtatix.android.internal.common

import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

val wcKoinApp: KoinApplication = koinApplication()

/** The same application, as the tree's WalletPayHelper asks for it. */
@JvmName("wcKoinAppOf")
fun getWcKoinApp(): KoinApplication = wcKoinApp
