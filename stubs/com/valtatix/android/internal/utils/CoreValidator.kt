// Stand-in for the WalletConnect SDK's core validator (renamed package): an expiry lies in the past.
package com.valtatix.android.internal.utils

import com.valtatix.android.internal.common.model.Expiry

object CoreValidator {
    @JvmStatic
    fun isExpired(expiry: Expiry): Boolean = expiry.seconds < System.currentTimeMillis() / 1000
}
