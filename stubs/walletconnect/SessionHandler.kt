// Stand-in for the WalletConnect sign engine's session part under the invented name the files
// use: the session topics the wallet listens on, taken from the in-process relay
// stubserver.wc.WcRelay.
package walletconnect

import java.util.concurrent.ConcurrentHashMap
import stubserver.wc.WcRelay

class SessionHandler {
    val activeTopics: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Listens again on every settled session (after the relay connects). */
    fun resubscribe() {
        activeTopics.retainAll(WcRelay.sessions.keys)
        activeTopics.addAll(WcRelay.sessions.keys)
    }
}
