// Stand-in for the WalletConnect SDK's clock helper (renamed package): the time now and the five-minute TTL.
package com.valtatix.android.internal.utils

object Time {
    @JvmStatic
    fun getCurrentTimeInSeconds(): Long = System.currentTimeMillis() / 1000

    const val fiveMinutesInSeconds: Long = 300
}
