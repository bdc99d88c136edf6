package app.agent

import app.chat2.ChatRepository

/**
 * A conversation with the ProAI agent on [model] (AiResponseLambda's agent): [ask] sends a text and
 * answers the agent's reply, or null when the agent gave none.
 */
class AgentSession(private val repository: ChatRepository, private val model: String) {
    suspend fun ask(text: String): String? = repository.sendMessage(text, model)?.content
}
