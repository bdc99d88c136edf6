/*
 * Groups asset and earnings totals with a list of earn products, which is empty by default.
 */
package org.callavia.phoneos.exchange.model

data class EarnSummary(
    val totalAsset: Double = 0.0,
    val todayEarnings: Double = 0.0,
    val totalEarnings: Double = 0.0,
    val products: List<EarnProduct> = emptyList()
)
