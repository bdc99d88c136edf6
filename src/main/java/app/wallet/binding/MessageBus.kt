/*
 * A process-wide SharedFlow of one-off message strings. Nothing is replayed to new collectors, and
 * up to four messages buffer before emitMessage suspends.
 */
package app.wallet.binding

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 轻量事件总线：ViewModel → UI 的一次性消息事件流。
 */
internal object MessageBus {
    private val events = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 4)
    val sharedEvents: SharedFlow<String> = events.asSharedFlow()

    suspend fun emitMessage(message: String) {
        events.emit(message)
    }
}
