package app.wallet

import java.math.BigDecimal

/**
 * A token held by an address: where it lives (its chain key, or its contract or mint), its symbol
 * and decimals, and the amount already scaled by the decimals.
 */
data class TokenBalance(
    val chain: String,
    val symbol: String,
    val decimals: Int,
    val amount: BigDecimal,
)
