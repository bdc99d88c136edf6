package app.wallet4

/** UI representation of a chat message */
data class ChatMessageUi(
    @JvmField val id: String, val content: String, val isUser: Boolean,
    val timestamp: Long, val isStreaming: Boolean = false,
)
