package app.wallet4

/** The asset detail's holding of one asset on one chain: the chain's key, its name and the amount as shown. */
data class ChainHolding(
    val chainId: String,
    val chainName: String,
    val amount: String,
)
