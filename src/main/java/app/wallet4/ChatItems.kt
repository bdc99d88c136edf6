package app.wallet4

import io.openim.android.sdk.models.Message

/**
 * The messages of a chat as the screen shows them: one entry per clientMsgID (a later copy, such as
 * the server's answer to a send, replaces an earlier one) in time order (send time, or creation
 * time for a message not yet sent).
 */
fun sortChatItems(messages: List<Message>): List<Message> {
    val byId = LinkedHashMap<String, Message>()
    for (m in messages) {
        val key = m.clientMsgID ?: "@" + byId.size
        byId.remove(key)
        byId[key] = m
    }
    return byId.values.sortedBy { if (it.sendTime > 0) it.sendTime else it.createTime }
}
