package app.chat2

/** One bubble of the ProAI chat: the user's, the assistant's, or a placeholder while waiting. */
sealed class ChatMessage2 {
    abstract val id: String
}

/** Shown while the assistant's answer is on its way; removed when it arrives. */
data class PlaceholderMessage(override val id: String) : ChatMessage2()
