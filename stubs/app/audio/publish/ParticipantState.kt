// Stand-in for the LiveKit SDK's participant (R8 names in app.audio.publish) as ComparedChangeHandler
// reports on it: its event bus, the scope its events are posted on, and when it was last active;
// ChatMessage2 is the participant's last chat message, compared by value.
package app.audio.publish

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ParticipantState(val scope: CoroutineScope) {
    val eventBus = ParticipantEventBus()
    /** Epoch milliseconds of the participant's last change from active to inactive; null until then. */
    var lastActiveAt: Long? = null
}

class ParticipantEventBus {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> get() = flow

    /** Hands [event] to the bus's collectors on [scope]. */
    fun postEvent(event: Any, scope: CoroutineScope) {
        scope.launch { flow.emit(event) }
    }
}

data class ChatMessage2(val id: String, val timestamp: Long, val message: String)
