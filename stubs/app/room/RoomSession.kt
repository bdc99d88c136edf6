// Stand-in for the LiveKit Android SDK's Room internals under the invented names in app.room that
// RoomConnectCoroutine.connect works on (RoomSession: its state and state lock, connect options, room
// and engine scopes, components, event collection and the inner connect; BalanceSnapshot: its
// states; rtc.RtcClient, R8's app.room.r0, is one). It hands on to the LiveKit stand-in's Room
// (stubs/io/livekit): the inner connect is that room's connect, and the events collected are its
// events. RoomController (app.core.MultiTaskFunction0) is RoomSession; its engine's release cancels its scope.
package app.room

import io.livekit.android.events.RoomEvent
import io.livekit.android.events.collect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

/** The room as app.core.MultiTaskFunction0 releases it. */
typealias RoomController = RoomSession

enum class BalanceSnapshot { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

open class RoomSession(@JvmField val room: io.livekit.android.room.Room) {
    class Engine(@JvmField val context: CoroutineContext) {
        @JvmField var enabled: Boolean = true
        @JvmField var scope: CoroutineScope = CoroutineScope(context + SupervisorJob())

        /** The engine goes: its scope is cancelled. */
        fun release() {
            enabled = false
            scope.cancel()
        }
    }

    class Components(
        @JvmField val mediaFactory: Any? = null,
        @JvmField val mediaOptions: Any? = null,
        @JvmField val engineFactory: Any? = null,
        @JvmField val engineOptions: Any? = null,
    )

    @Volatile @JvmField var state: BalanceSnapshot = BalanceSnapshot.DISCONNECTED
    @JvmField val stateLock = Mutex()
    lateinit var coroutineScope: CoroutineScope
    @JvmField var connectOptions: app.connect.ConnectOptions? = null
    @JvmField val scopeContext: CoroutineContext = Dispatchers.Default
    @JvmField val connectContext: CoroutineContext = Dispatchers.IO
    @JvmField val engine = Engine(Dispatchers.IO)
    @JvmField val components = Components()
    /** The room's metadata as the server last sent it (the meeting screen's lecture mode and speakers). */
    val metadata: String? get() = room.metadata
    /** The room's last event, as the collector saw it. */
    @Volatile @JvmField var lastEvent: RoomEvent? = null

    suspend fun collectEvents() {
        room.events.collect { lastEvent = it }
    }

    suspend fun connectInternal(url: String, token: String, options: app.connect.ConnectOptions, config: app.connect.PeerConnectionConfig) {
        room.connect(url, token)
        state = BalanceSnapshot.CONNECTED
    }
}
