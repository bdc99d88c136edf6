package org.callavia.phoneos.wallet

/**
 * Subset of token fields the portfolio list needs.
 */
data class PortfolioToken(
    val symbol: String,
    val name: String,
    val chains: Int,
    val totalUsd: String,
    val totalBalance: String,
    val change24hPct: String,
    val isUp: Boolean,
    val iconKey: String
)
