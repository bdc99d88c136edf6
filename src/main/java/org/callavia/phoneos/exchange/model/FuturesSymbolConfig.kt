/*
 * Holds one futures symbol's contract settings: precision, quantity limits, leverage cap, fee and
 * margin rates, and mark price, with defaults for missing values.
 */
package org.callavia.phoneos.exchange.model

import serialization.FieldName

data class FuturesSymbolConfig(
    val id: Int = 0,
    val symbol: String = "",
    val displaySymbol: String? = null,
    val base: String = "",
    val quote: String = "",
    @FieldName("pricePre") val priceDecimals: Int = 2,
    @FieldName("volumePre") val volumeDecimals: Int = 4,
    val minQty: Double? = null,
    val maxQty: Double? = null,
    val maxLeverage: Int = 100,
    val makerFeeRate: Double = 0.0,
    val takerFeeRate: Double = 0.0,
    val maintenanceMarginRate: Double = 0.0,
    val markPrice: Double = 0.0,
    val symbolType: String? = null,
    val stockCode: String? = null,
    val nativeCurrency: String? = null,
    val market: String? = null
) {
    /**
     * True only for an exact "STOCK_PERP" match, so a null symbolType gives false.
     */
    val isStockPerp: Boolean get() = symbolType == "STOCK_PERP"
}
