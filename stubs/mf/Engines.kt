// Stand-ins for the WalletConnect SDK's engines under R8's names in mf: i_2 the relay engine (its logger c;
// g_2 kind 1, launched after a subscribe fails, logs the topics left unsubscribed) and w0_2 the session
// engine (its logger d and its stored proposals by key; b5.b0_2 kind 22, launched once a rejection is
// sent, drops the rejected proposal).
package mf

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentHashMap

class i_2(@JvmField val c: Logger = Logger("RelayEngine"))

class g_2(
    private val engine: i_2,
    private val topics: ArrayList<*>,
    private val topic: ke.d_2,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.c.error("Subscribe failed on ${topic.a}, topics left: ${topics.size}")
    }
}

class w0_2(@JvmField val d: Logger = Logger("SessionEngine")) {
    @JvmField val proposals = ConcurrentHashMap<String, bf.a_2>()
}
