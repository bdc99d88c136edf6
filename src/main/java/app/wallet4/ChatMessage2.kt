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
    override fun toString(): String =
        "ChatMessage(id=$id, content=$content, isUser=$isUser, timestamp=$timestamp, isStreaming=$isStreaming)"
}
