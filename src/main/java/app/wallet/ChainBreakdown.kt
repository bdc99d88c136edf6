/*
 * Holds one chain's name, symbol, balance, percentage share and color.
 */
package app.wallet

data class ChainBreakdown(
    val chainSlug: String,
    val chainName: String,
    val symbol: String,
    val balance: String,
    val pct: Double,
    val color: s1.q_2
)
