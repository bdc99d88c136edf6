/*
 * Sends one voice message through OpenIMManager, either as a file or in text form. A returned
 * message is merged into the shared list with sortChatItems, and any exception is logged and
 * reported through the error state.
 */
package app.wallet4

import android.util.Log
import androidx.compose.runtime.MutableState
import app.chat.model.OpenIMManager
import com.probe.phone.R
import io.openim.android.sdk.models.Message

class SendVoiceMessage(
    private val mode: Int,
    private val filePath: String?,
    private val repository: OpenIMManager,
    private val conversationId: String,
    private val duration: Long,
    private val text: String?,
    private val messages: MutableState<List<Message>>,
    private val error: MutableState<Pair<Int, String?>?>
) {
    suspend fun run() {
        try {
            val message: Message?
            if (mode == 1 && filePath != null) {
                message = repository.sendSoundMessage(conversationId, duration, null, filePath)
            } else if (text != null) {
                message = repository.sendSoundMessage(conversationId, duration, text)
            } else {
                message = null
            }
            // A null result adds nothing and raises no error.
            if (message != null) {
                messages.value = sortChatItems(messages.value + message)
            }
        } catch (e: Exception) {
            Log.e("IMChatScreen", "Voice send failed", e)
            error.value = Pair(R.string.im_err_voice_send_failed, null)
        }
    }
}
