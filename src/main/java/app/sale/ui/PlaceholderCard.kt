package app.sale.ui

/**
 * An AI card that could not be shown (its payload failed to load): a message and the chance to
 * retry or dismiss it.
 */
data class PlaceholderCard(
    override val cardId: String,
    override val title: String,
    val message: String,
) : SaleItemState()
