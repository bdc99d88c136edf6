package app.wallet4

import java.util.UUID

/**
 * Unless passed, id is random and timestamp is the creation time. copy() keeps both.
 */
data class ChatMessage2(
    @JvmField val id: String = UUID.randomUUID().toString(),
    val content: String,
    val isUser: Boolean,
    val timestamp: Long = System.currentTimeMillis(),
    val isStreaming: Boolean = false,
) {
    companion object {
        /** The message with [content] in place of its text, still streaming or not (a reply as its chunks arrive). */
        @JvmStatic
        fun withContent(message: ChatMessage2, content: String, isStreaming: Boolean): ChatMessage2 =
            message.copy(content = content, isStreaming = isStreaming)
    }

    override fun toString(): String =
        "ChatMessage(id=$id, content=$content, isUser=$isUser, timestamp=$timestamp, isStreaming=$isStreaming)"
}
