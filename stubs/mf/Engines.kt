// Stand-ins for the WalletConnect SDK's engines under R8's names in mf: i_2 the relay engine (its logger c;
// g_2 kind 1, launched after a subscribe fails, logs the topics left unsubscribed) and w0_2 the session
// engine (app.navigation.ui.MultiStepSuspendTask's ProposalRepository): its logger (d), its stored proposals
// by proposer key (repository; b5.b0_2 kind 22 drops a rejected one) and its relay interactor, which hands a
// proposal's rejection to the in-process relay stubserver.wc.WcRelay.
package mf

import app.sign.errors.RejectReason
import com.valtatix.android.internal.common.model.IrnParams
import com.valtatix.android.internal.common.model.WCRequest
import kotlinx.coroutines.CoroutineScope
import stubserver.wc.WcRelay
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
    val logger: Logger get() = d
    @JvmField val repository = ProposalStore()
    @JvmField val interactor = Interactor()

    class ProposalStore {
        @JvmField val proposals = ConcurrentHashMap<String, bf.a_2>()

        fun getProposal(proposerPublicKey: String): bf.a_2 =
            proposals[proposerPublicKey] ?: throw IllegalStateException("No proposal for $proposerPublicKey")
    }

    class Interactor {
        /** Publishes [reason] as the answer to [request] (a proposal: its params are the proposer's key). */
        @Suppress("UNCHECKED_CAST")
        fun respondWithError(request: WCRequest, reason: RejectReason, params: IrnParams, onSuccess: Function1<*, *>, onFailure: Function1<*, *>) {
            try {
                WcRelay.reject(request.params as String, reason.message)
            } catch (e: Exception) {
                (onFailure as (Any?) -> Any?)(e)
                return
            }
            (onSuccess as (Any?) -> Any?)(Unit)
        }
    }
}
