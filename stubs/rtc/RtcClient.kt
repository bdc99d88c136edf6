// Stand-in for the LiveKit Android SDK's Room as R8 left it (app.room.r0; androidx.room.d_2 names
// it RtcClient): hands on to the io.livekit Room stand-in, which talks to the in-process media host
// (stubserver.meeting.MediaHost). a.a is its signal client, g() its connection state.
package rtc

import io.livekit.android.room.Room
import livekit.LivekitRtc

class RtcClient(val room: Room) {

    /** The engine's signal client: a leave request leaves the room. */
    inner class SignalClient {
        fun I(request: LivekitRtc.SignalRequest) {
            if (request.hasLeave()) room.disconnect()
        }
    }

    class Engine(@JvmField val a: RtcClient.SignalClient)

    @JvmField val a: Engine = Engine(SignalClient())

    fun connectionState(): ConnectionState = ConnectionState.valueOf(room.state.name)

    fun g(): ConnectionState = connectionState()
}

enum class ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }
