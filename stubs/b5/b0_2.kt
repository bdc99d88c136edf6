// Stand-in for a suspend lambda class R8 named b5.b0_2 (kind 12: LiveKit's getStats for one receiver, app.core.DispatchLambda
// kind 18): no peer connection runs here, so the callback hears an empty stats report.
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
        (second as livekit.org.webrtc.RTCStatsCollectorCallback).onStatsDelivered(emptyMap<String, Any>())
    }
}
