package app.wallet5

// The exchange's chain table, shared by the deposit screen (DepositScreenKt) and withdraw
// (WithdrawViewModel2); moved here from DepositScreenKt.kt unchanged.

// chain id -> (symbol, display name)
val chains = listOf(
    Pair(8, Pair("PRO", "CallaVia")),
    Pair(5, Pair("BSC", "Binance Smart Chain")),
    Pair(2, Pair("ETH", "Ethereum")),
    Pair(3, Pair("TRON", "TRON")),
    Pair(4, Pair("SOL", "Solana")),
    Pair(9, Pair("BASE", "Base")),
)

/**
 * Returns the short symbol, not the display name. For example, 5 gives "BSC". A null or unlisted
 * id gives null, which callers turn into an empty label.
 */
fun findChainName(chainId: Int?): String? {
    return chains.firstOrNull { it.first == chainId }?.second?.first
}
