/*
 * Handles the speak button. A non-host gets a short toast. For a host,
 * MicroEventToast.bootBrcRecordHost is launched in scope with the current room, but only when
 * roomState holds one; if it is null, the tap does nothing.
 */
package app.voice

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.room.r0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 发言按钮响应: 不可发言时提示讲座模式, 否则在 [scope] 中处理当前房间. */
class HostSpeakAction(
    private val isHost: Boolean,
    private val context: Context,
    private val scope: CoroutineScope,
    private val roomState: MutableState<r0?>,
    private val isConnecting: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        if (isHost.not()) {
            Toast.makeText(
                context, "讲座模式 · 仅主讲可发言", Toast.LENGTH_SHORT,
            ).show()
        } else {
            (roomState.value)?.let { room ->
                scope.launch {
                    MicroEventToast.bootBrcRecordHost(
                        room = room, context = context,
                        isConnecting = isConnecting,
                    )
                }
            }
        }
    }
}
