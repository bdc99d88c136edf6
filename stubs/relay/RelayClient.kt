// Stand-in for the WalletConnect SDK's relay client and its subscription filter under the invented names
// relay.RelayClient (the logger its socket events are logged to) and relay.Filter (the key a relay
// stream is filtered by).
package relay

open class RelayClient {
    @JvmField val logger = RelayLogger()
}

class RelayLogger {
    fun log(message: String) {
        android.util.Log.d("RelayClient", message)
    }
}

class Filter(@JvmField val key: String)
