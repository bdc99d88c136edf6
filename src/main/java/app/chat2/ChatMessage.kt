package app.chat2

import com.google.gson.annotations.SerializedName

/** One stored message of the assistant conversation, as aiChat/chat/history and aiChat/message return it. */
data class ChatMessage(
    val id: String,
    val role: String,
    val content: String,
    @SerializedName(value = "created_at", alternate = ["createdAt"]) val createdAt: Long = 0,
) {
    fun toMessage(): ChatMessage2 = if (role == "user") UserMessage(id, content) else AssistantMessage(id, content)
}
