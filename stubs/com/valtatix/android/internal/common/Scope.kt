// Stand-in for the WalletConnect SDK's shared coroutine scope (renamed package
// com.valtatix.android.internal.common): the scope the SDK's background jobs run on.
@file:JvmName("ScopeKt")
package com.valtatix.android.internal.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
