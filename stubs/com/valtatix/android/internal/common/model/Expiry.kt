// Stand-in for the WalletConnect SDK's expiry value (renamed package): a moment in epoch seconds.
package com.valtatix.android.internal.common.model

data class Expiry(val seconds: Long)
