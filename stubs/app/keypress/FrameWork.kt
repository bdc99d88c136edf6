// Stand-ins for Jetpack Compose internals under invented names in app.keypress: a node whose ancestors can
// be visited (ChatController, see layout.visitAncestors), a runner that flushes its pending work once a
// frame after each signal (ActionRunner, PendingWorkHandle), and the frame marker its frame callback
// records into (FrameTick.shared).
package app.keypress

import kotlinx.coroutines.channels.Channel

open class ChatController(var parent: ChatController? = null)

interface PendingWorkHandle {
    fun flush()
}

class ActionRunner(var signals: Channel<Any?>? = Channel(Channel.CONFLATED), var pendingWork: Any? = null)

class FrameTick {
    @Volatile var lastFrameNanos = 0L

    companion object {
        @JvmField val shared = FrameTick()
    }
}
