package app.voice

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.room.r0

/** The host's speak button on the lowered meeting screen ([HostSpeakAction]). */
object MicroEventToast {
    /**
     * Turns the host's microphone on when muted, off otherwise, and keeps the muted state
     * ([isConnecting], as the lowered steps name it); a failure is shown as a toast.
     */
    suspend fun bootBrcRecordHost(room: r0, context: Context, isConnecting: MutableState<Boolean>) {
        val unmute = isConnecting.value
        try {
            room.r.v(2, unmute)
            isConnecting.value = !unmute
        } catch (t: Throwable) {
            Toast.makeText(context, t.message ?: "麦克风不可用", Toast.LENGTH_SHORT).show()
        }
    }
}
