/*
 * Sends picked images one at a time through OpenIMManager, first copying each into a cache file on
 * the IO dispatcher and then sending that file's path to a single user or to a group. Each sent
 * message is appended to messageList and the list is re-sorted. If one image fails, the error is
 * logged, errorState is set and the loop moves on to the next image.
 */
package app.wallet4

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.chat.model.OpenIMManager
import com.probe.phone.R
import io.openim.android.sdk.models.Message
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ImageCacheTask

class ImageSendCoroutine(
    val imgMessages: List<Uri>,
    val msgBrowsePolicy: Int,
    val userMessage: String?,
    val bindingSupplier: OpenIMManager,
    val otcTradeEscrowViewModel: String?,
    val applicationContext: Context,
    val messageList: MutableState<List<Message>>,
    val errorState: MutableState<Pair<Int, Any?>?>
) {
    suspend fun invoke() {
        imgMessages.forEachIndexed { i3, imageUri ->
            try {
                val cacheFile = withContext(
                    Dispatchers.IO,
                    ImageCacheTask(applicationContext, imageUri, i3, null)
                ) as File
                val absolutePath = cacheFile.absolutePath
                // A user target needs policy 1 and a non-null userMessage; otherwise the group id
                // is used. Policy 1 with a null user id but a group id still sends to the group,
                // and with both null nothing is sent.
                val sent = if (msgBrowsePolicy == 1 && userMessage != null) {
                    bindingSupplier.sendImageMessage(absolutePath, userId = userMessage)
                } else if (otcTradeEscrowViewModel != null) {
                    bindingSupplier.sendImageMessage(absolutePath, groupId = otcTradeEscrowViewModel)
                } else null
                if (sent != null) messageList.value =
                    sortChatItems(messageList.value + sent)
            } catch (ex: Exception) {
                // Cancellation is rethrown so the coroutine stops instead of being reported as a
                // failed image.
                if (ex is CancellationException) throw ex
                Log.e("IMChatScreen", "Image send failed (idx=$i3): ${ex.message}", ex)
                errorState.value = Pair(
                    R.string.im_err_image_send_failed,
                    null as Any?
                )
            }
        }
    }
}
