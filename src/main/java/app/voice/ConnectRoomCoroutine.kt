/*
 * Connects to a meeting room and brings the shared Compose state in line with it. The function
 * builds the room, stores it in roomState and starts the event collector in the caller's scope. It
 * then suspends until the connect block finishes, clears isConnecting and copies the host-speaking
 * flag and speaker identities from the room. Next it calls f() on every remote publication whose
 * e() is false, sets the local microphone state and refreshes the participant list. Any failure
 * other than cancellation is logged and turned into a user-facing message.
 */
package app.voice

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.util.Log
import androidx.compose.runtime.MutableState
import app.launcher.j_2
import app.room.p0_2
import app.room.r0
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import li.l_2

/**
 * 连接会议房间并同步初始状态; 失败时把提示写入 [statusText] 并结束连接中状态.
 */
suspend fun connectRoom(
    context: Context,
    permissionLauncher: j_2,
    audioManager: AudioManager,
    scope: CoroutineScope,
    roomId: String,
    token: String,
    isHost: Boolean,
    roomState: MutableState<r0?>,
    accountId: String,
    microphoneEnabled: MutableState<Boolean>,
    isMuted: MutableState<Boolean>,
    speakerOn: MutableState<Boolean>,
    onLeave: () -> Unit,
    isHostSpeaking: MutableState<Boolean>,
    speakerIdentities: MutableState<Set<String>>,
    isConnecting: MutableState<Boolean>,
    statusText: MutableState<String?>,
) {
    // The permission request is not awaited, so connecting goes on either way; the permission is
    // checked again after the connect step.
    if (o3.c_2.a(context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
        permissionLauncher.u("android.permission.RECORD_AUDIO")
    }

    try {
        audioManager.isSpeakerphoneOn = true
    } catch (t: Throwable) {
        // 免提设置失败不影响入会
    }

    try {
        val room = bi.b_2.a(context.applicationContext)
        roomState.value = room
        // The collector is launched in the caller's scope, not the coroutineScope below, so it
        // keeps running after this function returns.
        scope.launch {
            collectRoomEvents(
                room = room,
                isHost = isHost,
                accountId = accountId,
                microphoneEnabled = microphoneEnabled,
                isMuted = isMuted,
                speakerOn = speakerOn,
                context = context,
                onLeave = onLeave,
                isHostSpeaking = isHostSpeaking,
                speakerIdentities = speakerIdentities,
            )
        }

        // coroutineScope suspends until the connect block and all its children finish; an
        // exception thrown inside it lands in the catch below.
        @Suppress("UNCHECKED_CAST")
        coroutineScope(p0_2(room, bi.a_2(62), roomId, token, null) as suspend CoroutineScope.() -> Any?)

        // isConnecting is cleared here on success and in the catch on failure, so the connecting
        // state ends either way.
        isConnecting.value = false

        val (hostSpeaking, identities) = MeetingUi.parseMeetingState(room.c())
        isHostSpeaking.value = hostSpeaking
        speakerIdentities.value = identities

        // 逐个处理远端发布, 单个失败不中断
        for (entry in room.d().entries) {
            for (publication in entry.value.c().values) {
                val remote = publication as? l_2
                if (remote != null && !remote.e()) {
                    try {
                        remote.f()
                    } catch (t: Throwable) {
                    }
                }
            }
        }

        // The permission is read again because the request above may have been answered while the
        // room was connecting.
        val hasAudioPerm = o3.c_2.a(context, "android.permission.RECORD_AUDIO") ==
            PackageManager.PERMISSION_GRANTED
        // 主讲发言时非主讲不开麦
        val isUnmuted = isHostSpeaking.value && !isHost

        // For example, a non-host joining while the host speaks gets isUnmuted true, so isMuted is
        // set instead of calling v(2, true); the same happens whenever the permission is missing.
        if (hasAudioPerm && !isUnmuted) {
            try {
                room.r.v(2, true)
            } catch (t: Throwable) {
            }
        } else {
            isMuted.value = true
        }

        MeetingUi.updateParticipantList(
            isHost,
            accountId,
            microphoneEnabled,
            isMuted,
            speakerOn,
            room,
        )
    } catch (t: Throwable) {
        // Cancellation is rethrown so that cancelling the scope is not reported to the user as a
        // connection failure.
        if (t is CancellationException) throw t
        Log.e("VoiceMeeting", "connect failed", t)

        val message = t.message
        val text = if (message != null && !message.isBlank()) {
            val lower = message.lowercase()
            // The first matching branch wins, so "SSL handshake timed out" shows the timeout
            // message, and "403 invalid token" shows the forbidden message rather than the token
            // one.
            when {
                lower.contains("cleartext") -> "网络配置不允许连接, 请重启 App 重试"
                lower.contains("timeout") || lower.contains("timed out") -> "连接超时, 请检查网络后重试"
                lower.contains("unable to resolve") || lower.contains("unknownhost") -> "网络异常, 请检查 Wi-Fi/数据"
                lower.contains("ssl") || lower.contains("certificate") ||
                    lower.contains("handshake") -> "安全握手失败, 请重启 App"
                lower.contains("connect failed") ||
                    lower.contains("connection refused") -> "服务暂不可用, 请稍后再试"
                lower.contains("403") || lower.contains("forbidden") -> "无权进入此会议"
                lower.contains("token") -> "登录态失效, 请重启 App"
                else -> "连接失败, 请重试"
            }
        } else {
            "连接失败, 请重试"
        }
        statusText.value = text
        isConnecting.value = false
    }
}
