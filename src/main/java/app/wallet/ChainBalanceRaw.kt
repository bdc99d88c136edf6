package app.wallet

import s1.q_2

/**
 * rawBalance is a Double, so very large or precise amounts can lose digits.
 */
data class ChainBalanceRaw(
    val chainSlug: String,
    val chainName: String,
    val symbol: String,
    val color: q_2,
    val rawBalance: Double
)
