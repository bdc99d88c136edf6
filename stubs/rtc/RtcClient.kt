// Stand-in for the LiveKit Android SDK's Room as R8 left it (app.room.r0; androidx.room.d_2 names
// it RtcClient): hands on to the io.livekit Room stand-in, which talks to the in-process media host
// (stubserver.meeting.MediaHost). a.a (= signal) is its signal client, g() its connection state;
// session, events, reconnector and coroutineScope are what its disconnect (d_2 kind 5) tears down;
// r.f.Z is the signal client's response flow that the room collects (announcement.SuspendTask kind 13).
// It is the room app.room.RoomSession names; the meeting screen's lowered steps (app.voice) read
// l.Z (its events as events.RoomEvent), c() (metadata), d() (remote participants) and r.v (the
// local microphone).
package rtc

import events.RoomEvent as MeetingEvent
import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import livekit.LivekitRtc
import session.Quality

class RtcClient(room: Room) : app.room.RoomSession(room) {

    /** The engine's signal client: a leave request, or closing it, leaves the room. */
    inner class SignalClient {
        fun I(request: LivekitRtc.SignalRequest) {
            if (request.hasLeave()) room.disconnect()
        }

        fun close(reason: String) = room.disconnect()

        /** sendCandidate: trickles a local ICE candidate to the server for the given transport. */
        fun H(candidate: livekit.org.webrtc.IceCandidate?, target: `in`.u7_2) {
            I(LivekitRtc.SignalRequest.newBuilder().trickle(LivekitRtc.TrickleRequest(candidate.toString(), target.ordinal)).build())
        }

        val client: RtcClient get() = this@RtcClient

        /** The server's signal responses, as they arrive (R8's Z). */
        val Z = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    }

    class Engine(@JvmField val a: RtcClient.SignalClient) {
        val f: SignalClient get() = a

        /** Turns a local track source on or off; the stand-in publishes the microphone (source 2) alone. */
        suspend fun v(source: Int, enabled: Boolean) {
            a.client.room.localParticipant.setMicrophoneEnabled(enabled)
        }
    }

    /** What the client knows of its session with the server. */
    class Session {
        val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        var token: String = ""
        var participant: Any? = null
        var server: Any? = null
        var room: Any? = null
        var roomSid: String? = null
        var metadata: String? = null
        var quality: Quality = Quality.UNKNOWN
        val tracks: MutableMap<String, Any?> = HashMap()

        fun clear() = tracks.clear()
    }

    /** Client events, each dispatched to its collectors on the given scope. */
    class Events {
        val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

        fun dispatch(event: Any, scope: CoroutineScope): Job = scope.launch { flow.emit(event) }

        fun u(event: Any, scope: CoroutineScope): Job = dispatch(event, scope)
    }

    /** Reconnects after a dropped connection until stopped. */
    class Reconnector {
        @Volatile var stopped = false
            private set

        fun stop() { stopped = true }
    }

    @JvmField val a: Engine = Engine(SignalClient())
    val signal: SignalClient get() = a.a
    val r: Engine get() = a
    val mutex = Mutex()
    val session = Session()
    val events = Events()
    val reconnector = Reconnector()

    init {
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /** The room's events as R8's events.RoomEvent, shared while collected (R8's l.Z). */
    inner class EventBus {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val Z: SharedFlow<MeetingEvent> =
            room.events.events.map { MeetingEvent.of(it) }.shareIn(scope, SharingStarted.WhileSubscribed())
    }

    @JvmField val l = EventBus()

    fun c(): String? = metadata

    /** The remote participants by identity. */
    fun d(): Map<String, publish.PlaceholderMessage> =
        room.remoteParticipants.entries.associate { (id, p) -> id.value to publish.PlaceholderMessage(p) }

    fun connectionState(): ConnectionState = ConnectionState.valueOf(room.state.name)

    fun g(): ConnectionState = connectionState()

    /** R8's names: n = setConnectionState, k = events, j = coroutineScope. */
    fun n(state: ConnectionState) = setConnectionState(state)
    val k: Events get() = events
    val j: CoroutineScope? get() = coroutineScope

    /** Only DISCONNECTED acts: the room is left. */
    fun setConnectionState(state: ConnectionState) {
        if (state == ConnectionState.DISCONNECTED) room.disconnect()
    }

    companion object {
        /** Stops publishing the local microphone. */
        @JvmStatic
        suspend fun releaseMedia(client: RtcClient) {
            client.room.localParticipant.setMicrophoneEnabled(false)
        }
    }
}

enum class ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }
