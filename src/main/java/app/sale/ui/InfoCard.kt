/*
 * Sale item state with card fields, an optional summary and CardOption actions.
 */
package app.sale.ui

/**
 * It has no expiry or status, unlike AuthCard and RiskCard.
 */
data class InfoCard(
    override val cardId: String,
    override val title: String,
    val fields: List<CardField>,
    val summary: String?,
    val summarySubValue: String?,
    val actions: List<CardOption>,
    val icon: String?,
) : SaleItemState()
