package app.wallet4

import android.content.Context
import app.chat.model.AppEntryPoint
import app.chat2.ChatRepository
import app.chat2.Provider2
import app.di3.AppComponent
import android.media.MediaPlayer
import android.media.MediaRecorder
import androidx.compose.foundation.border
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.chat.model.GroupMember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.probe.phone.R
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.chat.model.OpenIMManager
import io.openim.android.sdk.models.Message
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** The app's component, as the IM chat screen's background work reaches it. */
private fun component(context: Context) = s7.u0_2.k(context.applicationContext, AppEntryPoint::class.java) as AppComponent

/** The IM chat's "@ProAI": the assistant's answer to [prompt] with the ProAI chat's default model, or null. Blocks. */
fun requestAiReply(context: Context, prompt: String): String? = runBlocking {
    (component(context).chatRepositoryProvider.get() as ChatRepository).sendMessage(prompt, Provider2.QWEN.key)?.content
}

/**
 * Starts recording the microphone (AAC in an m4a file of the cache) for a voice message: the
 * recorder, the file's path and the start time go into [recorder], [path] and [startedAt], and
 * [recording] turns true.
 */
fun startRecording(context: Context, recorder: MutableState<Any?>, path: MutableState<Any?>, startedAt: MutableLongState, recording: MutableState<Any?>) {
    val file = File.createTempFile("voice_", ".m4a", context.cacheDir)
    val mediaRecorder = MediaRecorder(context)
    try {
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setOutputFile(file.path)
        mediaRecorder.prepare()
        mediaRecorder.start()
    } catch (e: Exception) {
        mediaRecorder.release()
        file.delete()
        throw e
    }
    recorder.value = mediaRecorder
    path.value = file.path
    startedAt.longValue = System.currentTimeMillis()
    recording.value = true
}

/** Stops and releases the recorder; the recorded file stays at [path]. */
fun stopRecording(recording: MutableState<Any?>, recorder: MutableState<Any?>, path: MutableState<Any?>) {
    (recorder.value as MediaRecorder?)?.let { runCatching { it.stop() }; it.release() }
    recorder.value = null
    recording.value = false
}

/**
 * Ends the recording and sends it into [conversationId] with its length in seconds: [mode] 1 as
 * the recording itself, else as its words (speech-to-text of the file; [unclearError] is shown when
 * none come back); [toAgent]: the chat is the Probe Smile agent's.
 */
fun finishVoiceInput(
    context: Context, scope: CoroutineScope, recording: MutableState<Any?>, startedAt: MutableLongState,
    recorder: MutableState<Any?>, path: MutableState<Any?>, mode: Int, conversationId: String, manager: OpenIMManager,
    unclearError: Int, messages: MutableState<List<Message>>, error: MutableState<Pair<Int, String?>?>, toAgent: Boolean = false,
) = finishVoice(context, scope, recording, startedAt, recorder, path, mode, conversationId, manager, messages, error, if (toAgent) mutableStateOf(true) else null) {
    error.value = Pair(unclearError, null)
}

/**
 * The same for hold-to-talk (AudioPermissionRequester, a release that is not live mode): the
 * screen's error state takes the text [unclearError] when no words come back.
 */
@Suppress("UNCHECKED_CAST")
fun finishVoiceInput(
    context: Context, scope: CoroutineScope, recording: MutableState<Any?>, startedAt: MutableLongState, recorder: MutableState<Any?>,
    path: MutableState<Any?>, mode: Int, conversationId: String, manager: OpenIMManager, unclearError: String,
    messages: MutableState<Any?>, error: MutableState<Any?>,
) = finishVoice(context, scope, recording, startedAt, recorder, path, mode, conversationId, manager,
    messages as MutableState<List<Message>>, error as MutableState<Pair<Int, String?>?>, null) { (error as MutableState<Any?>).value = unclearError }

/**
 * Hold-to-talk's release in live mode (AudioPermissionRequester): the recording goes to the Probe
 * Smile agent as in the agent's chat (ProbeSmileVoiceFlow), [live] its sending state.
 */
@Suppress("UNCHECKED_CAST")
fun finishVoiceMessage(
    context: Context, scope: CoroutineScope, recording: MutableState<Any?>, startedAt: MutableLongState, recorder: MutableState<Any?>,
    path: MutableState<Any?>, live: MutableState<Any?>, manager: OpenIMManager, messages: MutableState<Any?>, error: MutableState<Any?>,
) = finishVoice(context, scope, recording, startedAt, recorder, path, 1, "", manager,
    messages as MutableState<List<Message>>, error as MutableState<Pair<Int, String?>?>, live as MutableState<Boolean>) {}

/** finishVoiceInput's work; [toAgent]: the Probe Smile agent's sending state when a recording goes to the agent. */
private fun finishVoice(
    context: Context, scope: CoroutineScope, recording: MutableState<Any?>, startedAt: MutableLongState, recorder: MutableState<Any?>,
    path: MutableState<Any?>, mode: Int, conversationId: String, manager: OpenIMManager, messages: MutableState<List<Message>>,
    error: MutableState<Pair<Int, String?>?>, toAgent: MutableState<Boolean>?, unclear: () -> Unit,
) {
    val file = path.value as String
    val seconds = (System.currentTimeMillis() - startedAt.longValue) / 1000
    stopRecording(recording, recorder, path)
    scope.launch {
        // To the Probe Smile agent, a sent recording also gets its words and the agent's spoken answer.
        if (mode == 1 && toAgent != null) return@launch ProbeSmileVoiceFlow(manager, file, seconds, messages, context, error, toAgent).run()
        val text = if (mode == 1) null else withContext(Dispatchers.IO, SpeechToTextTask(context, file, null, 3) as suspend CoroutineScope.() -> String?)
        if (mode != 1 && text == null) unclear()
        else SendVoiceMessage(mode, file, manager, conversationId, seconds, text, messages, error).run()
    }
}

/**
 * Sends a chat's typed text (SendMessageAction's tap; the keyboard's send, nav's ScreenLambda): the
 * keyboard's focus is cleared, and the text of [input] goes to the group [groupId] while [isGroup],
 * else to [userId]; while it goes [sending] is true. The sent message joins [messages] and [input]
 * empties; a failure shows im_err_send_failed in [error]. The plainest
 * reading of the callers' states, in their order (the first commit names none of them): [chatType]
 * and the three states after [sending] are the caller's and this send leaves them as they are.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun sendChatInput(
    isGroup: Boolean, manager: OpenIMManager, chatType: Int, focus: androidx.compose.ui.focus.FocusManager, scope: CoroutineScope,
    input: MutableState<Any?>, messages: MutableState<Any?>, error: MutableState<Any?>, context: Context, sending: MutableState<Any?>,
    other1: MutableState<Any?>, other2: MutableState<Any?>, other3: MutableState<Any?>, userId: String, groupId: String,
) {
    focus.clearFocus()
    val text = input.value as String
    sending.value = true
    scope.launch {
        manager.sendToMembers(text, if (isGroup) null else userId, if (isGroup) groupId else null)
            .onSuccess { sent ->
                error.value = null
                input.value = ""
                messages.value = sortChatItems(messages.value as List<Message> + sent)
            }
            .onFailure { error.value = Pair(R.string.im_err_send_failed, null) }
        sending.value = false
    }
}

/**
 * One message of a chat: for others' messages in a group, the sender's name; the content drawn by
 * its type (MessageContentRenderer: text, image, voice that plays on a tap, video, file, cards, a
 * meeting invite that joins the meeting, a red packet); a message that failed to send offers
 * [onRetry]. [onLongPress], [onCopy] and [onRevoke] are the message's menu actions.
 */
@Composable
fun MessageBubble(
    message: Message, isSelf: Boolean, isGroup: Boolean, onLongPress: () -> Unit, onCopy: () -> Unit, onRevoke: (() -> Unit)?,
    onRetry: () -> Unit, onJoinMeeting: (String, String) -> Unit, onRedPacket: (RedPacket) -> Unit,
) {
    val context = LocalContext.current
    val isVoicePlaying = remember(message.clientMsgID) { mutableStateOf(false) }
    val voiceState = remember(message.clientMsgID) { mutableStateOf<MediaPlayer?>(null) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), horizontalAlignment = if (isSelf) Alignment.End else Alignment.Start) {
        if (isGroup && !isSelf) Text(message.senderNickname ?: message.sendID ?: "", fontSize = 12.sp)
        MessageContentRenderer(message.contentType, message, context, onJoinMeeting, onRedPacket, OpenIMManager.previewText(message), isVoicePlaying, voiceState, isSelf)()
        if (message.status == 3) TextButton(onClick = onRetry) { Text(stringResource(R.string.common_retry)) }
    }
}

/**
 * A group member's row: the avatar and name ("(me)" after it while [isMe]); while [showMenu] a
 * menu button runs [onMenu] (GroupDetailsContent kind 1).
 */
@Composable
fun GroupMemberRow(member: GroupMember, showMenu: Boolean, isMe: Boolean, onMenu: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        MemberAvatar(member)
        Text(member.nickname.ifEmpty { member.userID } + (if (isMe) " (" + stringResource(R.string.group_me) + ")" else ""), modifier = Modifier.weight(1f).padding(start = 8.dp))
        if (showMenu) IconButton(onClick = onMenu) { Icon(androidx.compose.material.icons.Icons.Filled.MoreVert, contentDescription = null) }
    }
}

/** A group member's avatar: the first letter of their name (or ID). */
@Composable
fun MemberAvatar(member: GroupMember) {
    Text(member.nickname.ifEmpty { member.userID }.take(1).uppercase(), fontWeight = FontWeight.Bold)
}

/** A small chip: [icon] and [text] in [color] (a group member's role). */
@Composable
fun ChipComposable(icon: androidx.compose.ui.graphics.vector.ImageVector, text: String, color: androidx.compose.ui.graphics.Color) {
    Row(modifier = Modifier.border(1.dp, color).padding(horizontal = 6.dp, vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = color)
        Text(text, color = color, fontSize = 11.sp)
    }
}

/** An [icon] beside its [text]; a tap on them calls [onClick]. */
@Composable
fun showIconLabel(text: String, onClick: () -> Unit, icon: androidx.compose.ui.graphics.vector.ImageVector) {
    Row(modifier = Modifier.clickable { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null)
        Text(text)
    }
}

/** A system notice in a chat (a group's change, ...): its [text], small and centred. */
@Composable
fun SystemNotice(text: String) {
    Text(text, fontSize = 12.sp, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), textAlign = androidx.compose.ui.text.style.TextAlign.Center)
}

/** A group's voice meeting invite in its chat: who started it, and Join ([onJoin]). */
@Composable
fun groupVoiceCard(invite: MeetingInvite, onJoin: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
        Text(stringResource(R.string.group_voice_meeting), fontWeight = FontWeight.Bold)
        Text(invite.hostNick)
        TextButton(onClick = onJoin) { Text(stringResource(R.string.meeting_join)) }
    }
}

/** A red packet in a chat: its sender and greeting; a tap runs [onOpen]. */
@Composable
fun redPacketCard(packet: RedPacket, onOpen: () -> Unit) {
    Column(modifier = Modifier.clickable(onClick = onOpen).padding(horizontal = 12.dp, vertical = 8.dp)) {
        Text(packet.message, fontWeight = FontWeight.Bold)
        Text(packet.senderName + " · " + packet.totalAmount + " " + packet.currency)
    }
}
