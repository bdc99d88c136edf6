/*
 * One EVM network: its numeric chain id, name, RPC endpoints and native coin symbol.
 */
package app.wallet

data class ChainConfig(
    val chainId: Long,
    val name: String,
    val rpcUrls: List<String>,
    val nativeSymbol: String,
)
