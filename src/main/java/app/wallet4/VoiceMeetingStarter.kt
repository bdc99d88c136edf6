package app.wallet4

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.chat.model.GroupInfo
import app.voice.HttpClientFactory
import com.probe.phone.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Branch 0 starts a voice meeting for the session and reports failures through [loadingState];
 * any other branch asks ProAI for a reply, stores it in [configState] and clears [loadingState].
 */
internal class VoiceMeetingStarter(
    private val branch: Int,
    private val context: Context,
    private val sessionName: String,
    private val configState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (branch == 0) {
            val name = sessionName
            // The group name comes from configState when it holds a GroupInfo and falls back to
            // the session name when it is null; any other non-null value makes this cast throw.
            val groupName = (configState.value as GroupInfo?)?.groupName ?: sessionName
            // Only failure is handled here: the error text is written into loadingState, and a
            // successful start leaves both states untouched.
            HttpClientFactory.startVoiceMeeting(
                context,
                name,
                groupName
            ).onFailure { throwable ->
                loadingState.value = "发起语音会议失败: ${throwable.message ?: "未知错误"}"
            }
        } else {
            try {
                val reply = withContext(
                    Dispatchers.IO,
                    SpeechToTextTask(
                        context,
                        sessionName,
                        null,
                        0
                    ) as suspend CoroutineScope.() -> String?
                )
                val text = reply ?: context.getString(R.string.im_proai_error)
                configState.value = text
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Log.e("IMChatScreen", "@ProAI failed: ${e.message}", e)
                configState.value = context.getString(R.string.im_proai_error)
            } finally {
                // Runs on success, on a null reply and on an exception, so the loading flag is
                // always cleared.
                loadingState.value = false
            }
        }
    }
}
