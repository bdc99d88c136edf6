// Stand-in for a suspend lambda class R8 named b5.b0_2. Kind 12: LiveKit's getStats for one receiver (app.core.DispatchLambda
// kind 18): no peer connection runs here, so the callback hears an empty stats report. Kind 22: the WalletConnect SDK's
// rejection follow-up (the session engine, the proposal's key, the rejected proposal): once the rejection is sent the
// engine drops that proposal.
package b5

import kotlinx.coroutines.CoroutineScope

class b0_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 22) {
            val engine = first as mf.w0_2
            engine.repository.proposals.remove(second as String)
            engine.d.log("Session proposal dropped after rejection, topic: ${(third as bf.a_2).b.a}")
            return
        }
        (second as livekit.org.webrtc.RTCStatsCollectorCallback).onStatsDelivered(emptyMap<String, Any>())
    }
}
