package app.wallet4

import app.chains.Chain

/**
 * One chain's entry on the wallet home: the native balance as display text ("..." while it loads),
 * its symbol, the token balances held there, and the error text when the chain could not be read.
 */
data class ChainBalanceItem(
    @JvmField val chain: Chain,
    @JvmField val balance: String,
    @JvmField val symbol: String,
    @JvmField val tokens: List<TokenBalanceItem> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
)
