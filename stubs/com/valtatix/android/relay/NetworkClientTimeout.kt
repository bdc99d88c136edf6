// Stand-in for the WalletConnect core SDK's relay network timeout (renamed package): the value a
// Koin definition hands on (app.walletui.ComposeLambdaHost kind 2); no member is read.
package com.valtatix.android.relay

import java.util.concurrent.TimeUnit

data class NetworkClientTimeout(val timeout: Long, val timeUnit: TimeUnit)
