/*
 * Sale item state with body text, key concepts and an acknowledgement label.
 */
package app.sale.ui

/**
 * Unlike the other cards, icon here is non-null.
 */
data class EduCard(
    override val cardId: String,
    override val title: String,
    val body: String,
    val keyConcepts: List<String>,
    val warning: String?,
    val ackLabel: String,
    val videoUrl: String?,
    val icon: String,
) : SaleItemState()
