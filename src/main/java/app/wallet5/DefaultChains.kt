package app.wallet5

/**
 * The exchange's deposit/withdraw chains: the numeric chain id that coin configs carry as chainType,
 * with the chain's code and full name.
 */
object DefaultChains {
    val all: List<Pair<Int, Pair<String, String>>> = listOf(
        1 to ("ERC20" to "Ethereum (ERC20)"),
        2 to ("TRC20" to "Tron (TRC20)"),
        3 to ("BTC" to "Bitcoin"),
    )

    fun nameOf(chainId: Int): String? = all.firstOrNull { it.first == chainId }?.second?.first
}
