// Stand-in for the LiveKit SDK's coroutine SdpObserver adapter: turns WebRTC's callbacks into one
// suspending result (sdp.SdpSuccess or sdp.SdpFailure).
package rtc

import kotlinx.coroutines.CompletableDeferred
import livekit.org.webrtc.SdpObserver
import livekit.org.webrtc.SessionDescription
import sdp.SdpFailure
import sdp.SdpSuccess

class SdpObserverAdapter : SdpObserver {
    private val result = CompletableDeferred<Any>()

    override fun onCreateSuccess(description: SessionDescription) { result.complete(SdpSuccess(description)) }
    override fun onSetSuccess() { result.complete(SdpSuccess(Unit)) }
    override fun onCreateFailure(error: String) { result.complete(SdpFailure(error)) }
    override fun onSetFailure(error: String) { result.complete(SdpFailure(error)) }

    suspend fun await(): Any = result.await()
}
