package app.voice

import android.content.Context
import androidx.compose.runtime.MutableState
import app.room.r0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/** 把房间事件交给 [MeetingStateCollector]; SharedFlow 的收集不会正常结束. */
suspend fun CoroutineScope.collectRoomEvents(
    room: r0,
    isHost: Boolean,
    accountId: String,
    microphoneEnabled: MutableState<Boolean>,
    isMuted: MutableState<Boolean>,
    speakerOn: MutableState<Boolean>,
    context: Context,
    onLeave: () -> Unit,
    isHostSpeaking: MutableState<Boolean>,
    speakerIdentities: MutableState<Set<String>>,
): Nothing = (room.l.Z as SharedFlow<*>).collect(
    MeetingStateCollector(
        this, room, isHost, accountId, microphoneEnabled, isMuted, speakerOn, context, onLeave,
        isHostSpeaking, speakerIdentities,
    ),
)
