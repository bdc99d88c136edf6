// Stand-in for Jetpack Compose ui's AwaitPointerEventScope under the invented name
// pointer.PointerScope: pointer events (a packed position) are sent in and awaited one by one.
package pointer

import kotlinx.coroutines.channels.Channel

class PointerScope {
    private val events = Channel<Long>(Channel.UNLIMITED)

    fun send(position: Long) { events.trySend(position) }

    suspend fun awaitPointerEvent(): Long = events.receive()
}
