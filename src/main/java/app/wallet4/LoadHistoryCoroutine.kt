package app.wallet4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.chat.model.GroupRepository
import app.chat.model.OpenIMManager
import com.probe.phone.R
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.CoroutineScope

/**
 * IM 聊天屏幕：加载该会话历史消息、标记已读并同步成员快照
 */
class LoadHistoryCoroutine(
    val imManager: OpenIMManager,
    val conversationID: String,
    val messagePager: LazyListState,
    val peerId: String?,
    val sessionType: Int,
    val isLoadingHistory: MutableState<Boolean>,
    val messages: MutableState<List<Message>>,
    val hasMoreHistory: MutableState<Boolean>,
    val loadError: MutableState<Pair<Int, String?>?>,
    val groupMemberCount: MutableIntState,
    val groupDisplayNames: MutableState<List<Pair<String, String>>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The flag is set before the readiness check and reset in finally, so it returns to false
        // on an early return and on failure.
        isLoadingHistory.value = true
        try {
            // Nothing else is done while the IM client isn't ready
            if (!imManager.loggingIn) return
            val msgs = OpenIMManager.getHistoryMessages(conversationID, null)
            val sorted = sortChatItems(msgs)
            messages.value = sorted
            // A full page of 50 means older messages may remain, so 50 gives true and 49 gives
            // false. The check uses the unsorted result's size.
            hasMoreHistory.value = msgs.size >= 50
        } catch (e: Exception) {
            android.util.Log.e("IMChatScreen", "Failed to load history: ${e.message}", e)
            // On failure, messages keeps its previous list. The error holds a string resource id
            // with no detail text.
            loadError.value = Pair(R.string.im_connect_failed, null)
        } finally {
            isLoadingHistory.value = false
        }

        // This runs after a failed load too and scrolls within whatever list messages still holds.
        try {
            if (messages.value.isNotEmpty()) {
                messagePager.scrollToItem(messages.value.size - 1)
            }
        } catch (e: Exception) {
            // scrolling to the newest message is best effort
        }

        try {
            OpenIMManager.markConversationRead(conversationID)
            // Any non-null peerId is also marked read as a group, whatever the session type.
            if (peerId != null) OpenIMManager.markGroupRead(peerId)
        } catch (e: Exception) {
            android.util.Log.e("IMChatScreen", "Failed to mark read: ${e.message}")
        }

        // Session type 3: load the group's member count and the senders' display names
        if (sessionType == 3 && !peerId.isNullOrBlank()) {
            try {
                val info = GroupRepository(imManager).getGroupInfo(peerId)
                // A null group info resets the count to 0.
                groupMemberCount.intValue = info?.memberCount ?: 0
            } catch (t: Throwable) {
                // the member count stays unchanged when group info can't be loaded
            }
        }

        // Names come only from the loaded messages. For example, A("x"), B(no nickname), A("y")
        // gives [(A,"y"), (B,"B")].
        if (sessionType == 3) {
            // Last nickname seen per sender wins, in order of first appearance
            val names = LinkedHashMap<String, String>()
            for (msg in messages.value) {
                val uid = msg.sendID ?: continue
                names[uid] = msg.senderNickname ?: uid
            }
            groupDisplayNames.value = names.toList()
        }
    }
}
