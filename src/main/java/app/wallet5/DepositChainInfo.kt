package app.wallet5

/**
 * minDeposit is a Double, so comparisons against it are subject to floating-point rounding.
 */
data class DepositChainInfo(
    val chainId: Int,
    val code: String,
    val fullName: String,
    val minDeposit: Double
) : TokenOption {
    /** A chain row of the deposit picker (WalletListItemContent kind 1): its code, full name and chain id. */
    override val symbol: String get() = code
    override val name: String get() = fullName
    override val id: Int get() = chainId
}
