// Stand-in for the WalletConnect SDK's pairing JSON-RPC messages (the renamed SDK com.valtatix.*): the ping.
package com.valtatix.android.pairing.model

sealed class PairingRpc {
    class PairingPing(@JvmField val id: Long = System.currentTimeMillis()) : PairingRpc()
}
