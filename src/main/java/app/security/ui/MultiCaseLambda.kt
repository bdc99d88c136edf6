package app.security.ui

import app.chat.model.OpenIMManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The Smile pager's list row action (SwapScreenContent page 2), kind 24: opens the chat with the tapped
 * user (a friend's JSON by its userID, or the ID itself). The conversation list is reloaded on [scope]
 * first; [onOpen] gets the conversation (ID, group ID, user ID, name, type) the IM SDK holds for him.
 */
class MultiCaseLambda(
    private val scope: CoroutineScope,
    private val repository: OpenIMManager,
    private val onOpen: kk.Callback,
    private val kind: Int,
) : kk.Function1 {
    override fun invoke(item: Any?): Any? {
        val userId = (item as? JSONObject)?.optString("userID") ?: item.toString()
        scope.launch {
            repository.refreshConversations()
            val conversation = repository.conversationsState.value.firstOrNull { it.userID == userId } ?: return@launch
            onOpen.invoke(conversation.conversationID, conversation.groupID, userId, conversation.showName ?: userId, conversation.conversationType)
        }
        return Unit
    }
}
