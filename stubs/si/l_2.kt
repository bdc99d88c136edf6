// Stand-in for LiveKit's SessionDescription conversion under R8's name si.l_2: a(description) = toProtoSessionDescription
// (WebRTC's SDP type in lower case, and its text).
package si

import livekit.LivekitRtc
import livekit.org.webrtc.SessionDescription

object l_2 {
    @JvmStatic
    fun a(description: SessionDescription): LivekitRtc.SessionDescription =
        LivekitRtc.SessionDescription(description.type.name.lowercase(), description.description)
}
