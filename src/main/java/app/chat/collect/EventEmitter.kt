/*
 * Broadcasts UI events through a shared flow that buffers up to 16 events and drops the oldest
 * when full.
 */
package app.chat.collect

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class EventEmitter {

    val events = MutableSharedFlow<UiEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    suspend fun emit(event: UiEvent) {
        events.emit(event)
    }

    fun tryPublish(event: UiEvent) {
        // Never suspends; with DROP_OLDEST a full buffer discards its oldest event.
        events.tryEmit(event)
    }
}
