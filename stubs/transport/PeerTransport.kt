// Stand-ins for the LiveKit SDK's PeerConnectionTransport and RTCEngine (WebRTC can't run here): the
// transport owns one PeerConnection and sets descriptions on it; the engine holds the publisher.
package transport

import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription
import rtc.SdpObserverAdapter

class PeerTransport(val peerConnection: PeerConnection = PeerConnection()) {
    /** Sets the remote description; the outcome is sdp.SdpSuccess or sdp.SdpFailure. */
    suspend fun setRemoteDescription(description: SessionDescription): Any {
        val observer = SdpObserverAdapter()
        peerConnection.setRemoteDescription(observer, description)
        return observer.await()
    }
}

class RtcEngine(var publisher: PeerTransport? = null)
