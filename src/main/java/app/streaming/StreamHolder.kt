package app.streaming

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds a stream's current value ([current]) and the events dispatched to it ([events]); the [channel]'s emitter
 * is completed when the stream ends (ActionDispatcher 15).
 */
class StreamHolder(val channel: StreamChannel) {
    val current = MutableStateFlow<Any?>(null)
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun dispatch(event: Any?) {
        events.tryEmit(event)
    }
}

/** The stream's channel: the emitter its values go out through. */
class StreamChannel(val emitter: Any?)
