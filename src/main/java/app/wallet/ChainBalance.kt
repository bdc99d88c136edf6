package app.wallet

import java.math.BigDecimal

/**
 * Balances of one address on one EVM chain: the native coin and the tokens queried. failed marks a
 * chain that could not be queried (its amounts are then zero), and failReason may be null.
 */
data class ChainBalance(
    val chainId: Long,
    val chainName: String,
    val nativeSymbol: String,
    val nativeAmount: BigDecimal,
    val tokenBalances: List<TokenBalance>,
    val failed: Boolean,
    val failReason: String?,
)
