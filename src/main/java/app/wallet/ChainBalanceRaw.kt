package app.wallet

import androidx.compose.ui.graphics.Color

/**
 * One chain's share of a symbol: the chain's display id, the amount held there, its name, brand
 * colour and two-letter abbreviation.
 * amount is a Double, so very large or precise amounts can lose digits.
 */
data class ChainBalanceRaw(
    val chainId: String,
    val amount: Double,
    val chainName: String,
    val color: Color,
    val abbreviation: String
)
