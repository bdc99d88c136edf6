package app.chat.model

/**
 * What an agent does in the agent network; its name (lowercased) is what the engine publishes.
 * An agent registered without a choice takes [defaultRole].
 */
enum class AgentRole {
    ASSISTANT,
    TRADER,
    ANALYST;

    companion object {
        val defaultRole: AgentRole get() = ASSISTANT
    }
}
