package conversation

/**
 * A conversation as a list shows it; lists order items by [updatedAt], newest first.
 */
open class ConversationItem(val updatedAt: Long)
