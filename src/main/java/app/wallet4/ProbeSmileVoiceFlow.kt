/*
 * Sends a recorded voice clip to the Probe Smile agent conversation and then produces the agent's
 * reply on the device. The clip is first sent through OpenIMManager, and if that yields nothing, a
 * local sound message is built so the clip still shows. The file is then transcribed, and the
 * transcript is shown as a user message. The transcript is run through SpeechToTextTask again to
 * get a reply, which is shown as a bot message and handed to ProAiCoroutine. Every addition
 * re-sorts the shared list with sortChatItems, and sending is cleared when the flow ends.
 */
package app.wallet4

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.chat.model.OpenIMManager
import app.proai.ProAiCoroutine
import com.probe.phone.R
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProbeSmileVoiceFlow(
    private val repository: OpenIMManager,
    private val filePath: String,
    private val duration: Long,
    private val messages: MutableState<List<Message>>,
    private val context: Context,
    private val errors: MutableState<Pair<Int, String?>?>,
    private val sending: MutableState<Boolean>
) {
    suspend fun run() {
        // The conversation is found by the agent's user ID, and an empty ID is passed when none
        // matches. Any Throwable from sending is logged as a warning and treated like a null
        // response.
        val response: Message? = try {
            // OpenIMManager sends into a conversation: the one with the agent.
            repository.sendSoundMessage(repository.conversationsState.value.firstOrNull { it.userID == "pgold_proai_smile" }?.conversationID ?: "", duration, null, filePath)
        } catch (e: Throwable) {
            Log.w("IMChatScreen", "sendSoundMessage to PROBE_SMILE failed (non-fatal)", e)
            null
        }
        if (response != null) {
            messages.value = sortChatItems(messages.value + response)
        } else {
            // This fallback builds the sound message locally, with an ID made of a fixed prefix
            // plus createTime in milliseconds. If building it throws as well, nothing is added.
            val local = runCatching {
                OpenIMClient.getInstance().messageManager
                    .createSoundMessageFromFullPath(filePath, duration)
                    .apply {
                        sendID = repository.userId ?: ""
                        createTime = System.currentTimeMillis()
                        clientMsgID = "ps_voice_local_$createTime"
                        contentType = 103
                    }
            }.getOrNull()
            if (local != null) {
                messages.value = sortChatItems(messages.value + local)
            }
        }

        try {
            // Transcription runs on Dispatchers.IO. A null or blank result sets the unclear-voice
            // error and skips the reply step.
            val transcribed: String? = withContext(Dispatchers.IO, SpeechToTextTask(context, filePath, null, 3) as suspend CoroutineScope.() -> String?)
            val recognized = transcribed
            if (recognized.isNullOrBlank()) {
                errors.value = Pair(R.string.im_err_voice_unclear, null)
                sending.value = false
            } else {
                // The transcript is shown as the user's own text message, prefixed with a
                // microphone emoji.
                val localUser = OpenIMClient.getInstance().messageManager
                    .createTextMessage("🎙 $recognized")
                    .apply {
                        sendID = repository.userId ?: ""
                        createTime = System.currentTimeMillis()
                        clientMsgID = "ps_user_stt_local_$createTime"
                        contentType = 101
                    }
                messages.value = sortChatItems(messages.value + localUser)

                // A null or blank reply is replaced by a fixed apology text, so this path always
                // adds a bot message.
                val aiReply = withContext(Dispatchers.IO, SpeechToTextTask(context, recognized, null, 2) as suspend CoroutineScope.() -> String?)
                    .takeIf { !it.isNullOrBlank() } ?: "抱歉, 暂时无法回应, 请稍后再试"

                val localBot = OpenIMClient.getInstance().messageManager
                    .createTextMessage(aiReply)
                    .apply {
                        // The agent's user ID is used as the sender, so the message is attributed
                        // to the agent in the list.
                        sendID = "pgold_proai_smile"
                        senderNickname = "Probe Smile Agent"
                        createTime = System.currentTimeMillis()
                        clientMsgID = "ps_bot_voice_local_$createTime"
                        contentType = 101
                    }
                messages.value = sortChatItems(messages.value + localBot)

                // If this step throws, the messages already added stay in the list and only the
                // error is set.
                withContext(Dispatchers.IO, ProAiCoroutine(aiReply, context, null, 12))
            }
        } catch (exception: Exception) {
            Log.e("IMChatScreen", "ProbeSmile voice flow failed", exception)
            errors.value = Pair(R.string.im_err_ai_unavailable, null)
        } finally {
            // This runs on every exit path, so sending is reset even after an error or early
            // return.
            sending.value = false
        }
    }
}
