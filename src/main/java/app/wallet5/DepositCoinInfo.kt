package app.wallet5

/**
 * The icon may be null. Each entry in chains is one network this coin can use.
 */
data class DepositCoinInfo(@JvmField val coinName: String, val icon: String?, val chains: List<DepositChainInfo>)
