// Stand-in for LiveKit's subscriber transport observer under R8's name app.room.c1_2: b its signal client (the
// subscriber's candidates trickle through it), c the listener told of each data channel the server opens.
package app.room

import livekit.org.webrtc.DataChannel

class c1_2(@JvmField val b: rtc.RtcClient.SignalClient) {
    @JvmField var c: ((DataChannel?) -> Unit)? = null
}
