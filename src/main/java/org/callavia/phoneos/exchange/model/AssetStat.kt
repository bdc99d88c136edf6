/*
 * Holds asset and fiat totals and their Cny variants as nullable strings, all defaulting to null.
 */
package org.callavia.phoneos.exchange.model

data class AssetStat(
    val assetTotal: String? = null,
    val assetCnyTotal: String? = null,
    val fiatTotal: String? = null,
    val fiatCnyTotal: String? = null
)
