package app.wallet5

/**
 * minDeposit is a Double, so comparisons against it are subject to floating-point rounding.
 */
data class DepositChainInfo(
    val chainId: Int,
    val code: String,
    val fullName: String,
    val minDeposit: Double
)
