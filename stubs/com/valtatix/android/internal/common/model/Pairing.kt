// Stand-in for the WalletConnect SDK's pairing record (renamed package): the pairing's topic.
package com.valtatix.android.internal.common.model

data class Pairing(val topic: String)
