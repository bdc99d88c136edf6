package app.voice

import androidx.compose.runtime.MutableState
import app.room.r0
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * [enabled] 为 true 且 [shouldConnect] 为 false 时调用本地参与者的 v(2, false);
 * 无论成败都把 [isConnecting] 置为 true.
 */
suspend fun waitForConnection(
    shouldConnect: Boolean,
    enabled: MutableState<Boolean>,
    room: r0,
    isConnecting: MutableState<Boolean>,
) {
    // Returns without touching isConnecting when disabled or when shouldConnect is true.
    if (!enabled.value || shouldConnect) return

    try {
        room.r.v(2, false)
    } catch (t: Throwable) {
        isConnecting.value = true
        return
    }

    isConnecting.value = true
}

/** [waitForConnection] as the suspend block the room-event collector runs on the main thread. */
class WaitForConnectionCoroutine(
    private val shouldConnect: Boolean,
    private val enabled: MutableState<Boolean>,
    private val room: app.room.RoomSession,
    private val isConnecting: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        waitForConnection(shouldConnect, enabled, room as r0, isConnecting)
}
