/*
 * Runs the page-teardown cleanup. The constructor used decides the work: kind 0 holds a room state
 * and kind 1 holds a player state. The room branch sends a leave signal and then disconnects; the
 * player branch releases the player and clears its state.
 */
package app.voice

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.room.m0_2
import app.room.r0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import livekit.LivekitRtc.LeaveRequest
import livekit.LivekitRtc.SignalRequest

/**
 * 页面销毁时的清理: 断开房间连接, 或释放播放器.
 */
class RoomDisposableEffect private constructor(
    private val kind: Int,
    private val state: MutableState<*>,
) : DisposableEffectResult {

    /**
     * The scope argument is not stored; this constructor only fixes kind to 0.
     */
    constructor(
        scope: DisposableEffectScope,
        roomState: MutableState<r0?>,
    ) : this(0, roomState)

    constructor(playerState: MutableState<MediaPlayer?>) : this(1, playerState)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> try {
                val room = state.value as r0?

                if (room != null) {
                    // 先发离开请求, 未断开时再同步断开
                    val client = room.a.a
                    val builder = SignalRequest.newBuilder()
                    builder.d(LeaveRequest.newBuilder().build())
                    val request = builder.build()
                    client.I(request)
                    val reason = fi.a_2.CLIENT_INITIATED
                    // dispose is not a suspend function, so the disconnect runs in runBlocking and
                    // blocks the calling thread until it finishes; it is skipped when the room
                    // already reports DISCONNECTED.
                    if (room.g() != m0_2.DISCONNECTED) {
                        runBlocking(
                            block = androidx.room.d_2(room, reason, null, 5) as suspend CoroutineScope.() -> Any?,
                        )
                    }
                }
            } catch (t: Throwable) {
                // 清理失败不影响退出
            }
            else -> {
                // Setting the state to null after release means later readers see no player
                // instead of a released one.
                val player = state.value as MediaPlayer?
                player?.release()
                (state as MutableState<MediaPlayer?>).value = null
            }
        }
    }
}
