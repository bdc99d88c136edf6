package app.wallet4

/** One message of a chat with an AI agent: the user's (isUser) or the agent's reply. */
data class AgentChatMessage(
    val id: String,
    val content: String,
    val isUser: Boolean,
    val timestamp: Long = System.currentTimeMillis(),
)
