package org.callavia.phoneos.agent.cloud

/**
 * One message of an OpenAI-compatible chat request: role is "system", "user" or "assistant".
 */
data class ChatMessage(
    val role: String,
    val content: String
) {
    companion object {
        fun system(content: String) = ChatMessage("system", content)
        fun user(content: String) = ChatMessage("user", content)
        fun assistant(content: String) = ChatMessage("assistant", content)
    }
}
