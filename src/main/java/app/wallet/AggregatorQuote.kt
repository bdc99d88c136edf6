package app.wallet

import java.math.BigInteger

/**
 * The swap backend's best route for an amount: the amount out in the output token's base units,
 * its fee in basis points, the estimated gas in USD on [gasChain], the protocols the route passes
 * and how many other routes it found.
 */
data class AggregatorQuote(
    val amountOutWei: BigInteger,
    val feeBps: Int,
    val estGasUsd: Double,
    val routeProtocols: List<String>,
    val gasChain: String,
    val alternativeRouteCount: Int,
)
