package app.chat.model

/**
 * The kind of a P2P group message: plain text, or a red packet (which carries its packet id).
 */
enum class MessageType {
    TEXT,
    RED_PACKET
}
