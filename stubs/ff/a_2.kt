// Stand-in for the WalletConnect Sign SDK's pending session-request queue under R8's name ff.a_2: a: the
// received requests in arrival order, shared by the engine's handlers.
package ff

import java.util.concurrent.ConcurrentLinkedQueue

object a_2 {
    @JvmField val a: ConcurrentLinkedQueue<Any?> = ConcurrentLinkedQueue()
}
