package app.ui

import app.model.ShowcasePayload

/**
 * An item may have no payload; the label is never null.
 */
data class ShowcaseItem(
    val ct: Int,
    val payload: ShowcasePayload?,
    val label: String,
)
