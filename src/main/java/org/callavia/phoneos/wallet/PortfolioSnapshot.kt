package org.callavia.phoneos.wallet

/**
 * Aggregated portfolio data: totals, today's change, per-chain presence
 * and the token list.
 */
data class PortfolioSnapshot(
    val totalUsd: String,
    val totalUsdInteger: String,
    val totalUsdFraction: String,
    val todayChangeUsd: String,
    val todayChangePct: String,
    val isUp: Boolean,
    val chainPresence: Map<String, Boolean>, // chain -> present or not
    val tokens: List<PortfolioToken>
) {
    /**
     * Computed on each read and kept out of equals and copy; counts only chains mapped to true.
     */
    val chainsActive: Int
        get() = chainPresence.values.count { it }
    /**
     * Includes absent chains; an empty map gives zero.
     */
    val chainsTotal: Int
        get() = chainPresence.size
}
