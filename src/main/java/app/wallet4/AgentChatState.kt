/*
 * Immutable snapshot of a chat screen: messages, draft text, send status and usage against a
 * free-message limit.
 */
package app.wallet4

data class AgentChatState(
    @JvmField val messages: List<AgentChatMessage>,
    val inputText: String,
    val isSending: Boolean,
    val messageCount: Int,
    val maxFreeMessages: Int = 20,
    val error: String?,
    val sessionId: String
)
