/*
 * Sends one picked file as a chat message. It resolves the file's name and size, rejects
 * unsupported types and files over 50 MB, copies the content into a local file, and sends it to a
 * user or a group through OpenIMManager. Results reach the screen only through the two
 * MutableStates. On rejection or failure, sendStatus gets a string resource id with an optional
 * argument. On success, messagesState gets the sent message added. run must be called from a
 * coroutine, and the file work is moved to Dispatchers.IO.
 */
package app.wallet4

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.chat.model.OpenIMManager
import app.chat.collect.*
import com.probe.phone.R
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendFileJob(
    private val appContext: Context,
    private val fileUri: Uri,
    private val repository: OpenIMManager,
    private val sendMode: Int,
    private val replyToId: String?,
    private val uploadToken: String?,
    private val sendStatus: MutableState<Pair<Int?, String?>?>,
    private val messagesState: MutableState<List<Message>>
) {

    suspend fun run() {
        try {
            // Resolve the file's name and size off the main thread
            val (name, size) = withContext(Dispatchers.IO) {
                LoadFileTask(appContext, fileUri).invoke()
            }

            // Check supported file formats
            val extension = name.substringAfterLast('.', "").lowercase()
            val allowedFormats = arrayOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "md", "zip", "rar", "7z", "csv")
            if (extension !in allowedFormats) {
                sendStatus.value = Pair(R.string.im_err_unsupported_file_format, extension)
                return
            }
            // 50 MB limit
            if (size > 50L * 1024 * 1024) {
                sendStatus.value = Pair(R.string.im_err_file_too_large, null)
                return
            }

            // Get a local file for the content off the main thread
            val tempFile = withContext(Dispatchers.IO) {
                RequestBodyTask(appContext, name, fileUri).invoke()
            }

            // Mode 1 with a token sends with that token as the user id. Otherwise a replyToId
            // sends to that group. With neither, nothing is sent and no status is set.
            val sent = when {
                sendMode == 1 && uploadToken != null -> repository.sendFileMessage(
                    sourcePath = tempFile.absolutePath,
                    fileName = name,
                    userId = uploadToken
                )
                replyToId != null -> repository.sendFileMessage(
                    sourcePath = tempFile.absolutePath,
                    fileName = name,
                    groupId = replyToId
                )
                else -> null
            }
            if (sent != null) {
                messagesState.value = sortChatItems(messagesState.value + sent)
            }
        } catch (e: Exception) {
            Log.e("IMChatScreen", "File send failed: ${e.message}", e)
            sendStatus.value = Pair(R.string.im_err_file_send_failed, null)
        }
    }
}
