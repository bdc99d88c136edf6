package app.voice

import androidx.compose.runtime.MutableState
import app.room.r0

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
