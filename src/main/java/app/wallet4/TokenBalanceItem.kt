package app.wallet4

/** One token's balance on a chain, as the wallet lists it (balance is display text). */
data class TokenBalanceItem(
    @JvmField val symbol: String,
    @JvmField val name: String,
    @JvmField val balance: String,
    @JvmField val contractAddress: String,
    @JvmField val decimals: Int,
)
