/*
 * Sale item state holding a card's fields, expiry, status and action labels.
 */
package app.sale.ui

/**
 * Generated equality compares all ten constructor properties.
 */
data class AuthCard(
    override val cardId: String,
    override val title: String,
    val fields: List<CardField>,
    val helper: String?,
    val expiresAtMs: Long,
    val status: CardStatus,
    val icon: String?,
    val confirmLabel: String,
    val cancelLabel: String,
    val voiceHint: String,
) : SaleItemState()
