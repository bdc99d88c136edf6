package app.wallet5

/**
 * The icon may be null. Each entry in chains is one network this coin can use.
 */
data class DepositCoinInfo(@JvmField val coinName: String, override val icon: String?, val chains: List<DepositChainInfo>) : NetworkOption {
    /** A coin row of the deposit picker (WalletListItemContent kind 0) is keyed by the coin's name. */
    override val code: String get() = coinName
}
