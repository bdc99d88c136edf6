// Stand-in for the WalletConnect Sign SDK's pending-requests use case under the invented name the
// files use: the stored JSON-RPC history (the requests the in-process relay stubserver.wc.WcRelay
// holds unanswered) and the serializer that reads their bodies.
package requests

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import stubserver.wc.WcRelay

class PendingRequestsUseCase {

    /** One stored request: its id, session topic, JSON-RPC method and the JSON body. */
    data class HistoryRecord(val id: Long, val topic: String, val method: String, val body: String)

    class JsonRpcHistory {
        fun getListOfPendingSessionRequests(): List<HistoryRecord> =
            WcRelay.pendingBodies.map { (id, entry) -> HistoryRecord(id, entry.first, "wc_sessionRequest", entry.second) }
    }

    class Serializer {
        val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    }

    val jsonRpcHistory = JsonRpcHistory()
    val serializer = Serializer()
}
