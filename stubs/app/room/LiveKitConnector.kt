// Stand-in for LiveKit's RTCEngine under the invented name app.room.LiveKitConnector (WebRTC can't
// run here): its connection state and the publisher transport, whose offer handler creates and sends
// an offer with the given constraints.
package app.room

import livekit.org.webrtc.MediaConstraints
import rtc.ConnectionPhase

class LiveKitConnector {
    @JvmField var transport: Transport? = null
    @JvmField var state: ConnectionPhase = ConnectionPhase.DISCONNECTED

    fun connectionState(): ConnectionPhase = state

    /** The publisher's PeerConnection transport; offerHandler negotiates an offer. */
    class Transport(@JvmField var offerHandler: ((MediaConstraints) -> Unit)? = null)
}
