/*
 * One account's balances across EVM, Tron, Bitcoin and Solana, timestamped in milliseconds at
 * construction.
 */
package app.wallet

data class PortfolioSnapshot(
    val evmBalances: List<ChainBalance>,
    val tronBalance: TronBalance?,
    val bitcoinBalance: BitcoinBalance?,
    val solanaBalance: SolanaBalance?,
    val timestampMs: Long = System.currentTimeMillis(),
)
