/*
 * Renders one chat message row, chosen by its position in the message list. Notice-type messages
 * get a plain system notice and return early. All others get a bubble wired with per-message
 * callbacks, each kept across recompositions with remember and rebuilt only when its keys change.
 */
package app.wallet4

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.actions.MessageCallback
import app.callbacks.MessageMenuCallback
import app.callbacks.StateCallback
import app.chat.model.OpenIMManager
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.CoroutineScope

class MessageItemContent(
    private val messages: List<Message>,
    private val actions: OpenIMManager,
    private val currentUserId: String,
    private val sessionType: Int,
    private val session: k2.o1_2,
    private val context: Context,
    private val onRetry: (Message) -> Unit,
    private val conversationId: String,
    private val scope: CoroutineScope,
    private val title: String,
    private val sendState: MutableState<Message?>,
    private val contentState: MutableState<Message?>,
    private val selectedState: MutableState<Message?>,
) {
    @Composable
    fun Content(index: Int) {
        // index must lie within messages, or this throws.
        val message = messages[index]
        // Content types from 1100 up to 2000 are shown as system notices
        val isNotice = try {
            // So 1999 counts as a notice and 2000 does not, and anything thrown while reading the
            // type falls back to a normal bubble.
            message.contentType in 1100 until 2000
        } catch (e: Throwable) {
            false
        }
        if (isNotice) {
            SystemNotice(OpenIMManager.getNotificationText(message))
            return
        }
        // Both ids must be present and equal, so an empty currentUserId or a missing sendID never
        // counts as self.
        val isSelf = currentUserId.isNotEmpty() && currentUserId == (message.sendID ?: "")
        val isGroup = sessionType == 3
        val onLongPress = remember(message) { MessageCallback(12, message, sendState) }
        val onCopy = remember(actions, message, session, context) {
            MessageMenuCallback(actions, message, session, context)
        }
        // Only the sender's own messages get this callback; all others pass null to the bubble.
        val onRevoke = if (isSelf) {
            remember(message, context) { MessageMenuCallback(context, contentState, message, 3) }
        } else {
            null
        }
        val onRetryClick = remember(message, onRetry) { MessageCallback(13, message, onRetry, false) }
        val onConversationAction = remember(conversationId, context, scope, title) {
            JoinGroupAction(conversationId, context, scope, title)
        }
        // With no keys, this callback is created once and reused on every recomposition.
        val onSelect = remember { StateCallback(5, selectedState) }
        MessageBubble(
            message,
            isSelf,
            isGroup,
            onLongPress,
            onCopy,
            onRevoke,
            onRetryClick,
            onConversationAction,
            onSelect,
        )
    }
}
