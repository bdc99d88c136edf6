// Stand-in for the WalletConnect SDK's clock helper (renamed package).
package com.valtatix.android.internal.utils

object Time {
    @JvmStatic
    fun getCurrentTimeInSeconds(): Long = System.currentTimeMillis() / 1000
}
