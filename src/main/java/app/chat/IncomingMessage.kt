package app.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.chat.model.OpenIMManager
import app.wallet4.sortChatItems
import io.openim.android.sdk.models.Message

/**
 * A message that arrived while a chat is open: when it belongs to this chat (the group of a group
 * chat, chatType 3, or the peer of a one-to-one chat) it joins the shown messages, the list
 * scrolls to it and the conversation is marked read. Messages of other chats are left to the
 * conversation list.
 */
suspend fun onIncomingMessage(
    incoming: Message,
    chatType: Int,
    listState: LazyListState,
    userId: String?,
    groupId: String?,
    conversationId: String?,
    imRepository: OpenIMManager,
    messages: MutableState<List<Message>>,
    hasMore: MutableState<Boolean>,
) {
    val mine = if (chatType == 3) {
        !groupId.isNullOrEmpty() && incoming.groupID == groupId
    } else {
        incoming.groupID.isNullOrEmpty() && userId != null && (incoming.sendID == userId || incoming.recvID == userId)
    }
    if (!mine) return
    messages.value = sortChatItems(messages.value + incoming)
    try {
        listState.scrollToItem(messages.value.size - 1)
    } catch (e: Exception) {
        // scrolling to the newest message is best effort
    }
    if (conversationId != null && imRepository.loggingIn) OpenIMManager.markConversationRead(conversationId)
}
