// Stand-in for the WalletConnect relay's WebSocket connection state (WSSConnectionState): connected, or
// disconnected by a failure (its throwable) or a close (its message), as the tree's sign/model/ConnectionStateCollector reads it.
package com.valtatix.android.relay

sealed class WSSConnectionState {
    object Connected : WSSConnectionState()

    sealed class Disconnected : WSSConnectionState() {
        data class ConnectionFailed(val throwable: Throwable) : Disconnected()

        data class ConnectionClosed(val message: String? = null) : Disconnected()
    }
}
