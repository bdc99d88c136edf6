/*
 * Solana balance of one address, with SPL tokens and failure details.
 */
package app.wallet

import java.math.BigDecimal

data class SolanaBalance(
    val address: String,
    val solAmount: BigDecimal,
    val splTokens: List<TokenBalance>,
    val failed: Boolean,
    val failReason: String?,
)
