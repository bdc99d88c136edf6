package app.chat.model

/**
 * P2P 消息
 */
data class P2PMessage(
    val groupId: String,
    val sender: String,
    val text: String,
    val timestamp: Long,
    val encrypted: Boolean,
    val msgType: MessageType,
    val redPacketId: String?
)
