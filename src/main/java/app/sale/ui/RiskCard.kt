/*
 * Sale item state like AuthCard, adding risk reasons and suggestions.
 */
package app.sale.ui

/**
 * It has no helper text, and being a separate data class it never equals an AuthCard.
 */
data class RiskCard(
    override val cardId: String,
    override val title: String,
    val fields: List<CardField>,
    val riskReasons: List<String>,
    val suggestions: List<String>,
    val expiresAtMs: Long,
    val status: CardStatus,
    val icon: String?,
    val confirmLabel: String,
    val cancelLabel: String,
    val voiceHint: String,
) : SaleItemState()
