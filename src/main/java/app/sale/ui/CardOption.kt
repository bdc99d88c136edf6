/*
 * An entry for InfoCard's actions list.
 */
package app.sale.ui

/**
 * description and icon may be null.
 */
data class CardOption(
    val id: String,
    val label: String,
    val description: String?,
    val recommended: Boolean,
    val icon: String?,
)
