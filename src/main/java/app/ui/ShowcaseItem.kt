package app.ui

import app.chat.event.UiEvent

/**
 * An item may have no payload; the label is never null. [count] is the card's content type code
 * (ReflectiveAccessor.renderMessageItem's ct).
 */
data class ShowcaseItem(
    val count: Int,
    val payload: UiEvent?,
    val label: String,
)
