/*
 * A labelled value row for the card fields lists.
 */
package app.sale.ui

/**
 * Only note may be null.
 */
data class CardField(
    val label: String,
    val value: String,
    val highlighted: Boolean,
    val note: String?,
)
