package app.wallet4

import java.math.BigInteger

/**
 * One token on one chain as the swap screen lists it: where it lives, its decimals, the balance
 * (in base units and as shown) and its USD price (0.0 when none is known).
 */
data class TokenInfo(
    @JvmField val symbol: String,
    @JvmField val chainKey: String,
    @JvmField val chainName: String,
    @JvmField val contractAddress: String,
    @JvmField val decimals: Int,
    @JvmField val balance: BigInteger,
    @JvmField val balanceDisplay: String,
    @JvmField val priceUsd: Double,
) {
    /** The same token with a new balance and price. */
    fun copyWithBalance(balance: BigInteger, balanceDisplay: String, priceUsd: Double): TokenInfo =
        copy(balance = balance, balanceDisplay = balanceDisplay, priceUsd = priceUsd)
}
