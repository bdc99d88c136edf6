package org.callavia.phoneos.exchange.model

import com.google.gson.annotations.SerializedName

/**
 * Trading-pair settings read by Gson. Every parameter has a default, so missing JSON fields keep
 * these values. Without baseCoin/quoteCoin, "BTC-USDT" gives base "BTC" and quote "USDT". A symbol
 * with no separator, like "BTCUSDT", gives itself for both.
 */
data class SymbolConfig(
    val id: Int? = null,
    val symbol: String = "",
    val displaySymbol: String? = null,
    val baseCoin: String? = null,
    val quoteCoin: String? = null,
    @SerializedName("pricePre")
    val priceDecimals: Int = 2, // 价格精度
    @SerializedName("volumePre")
    val volumeDecimals: Int = 4, // 数量精度
    val price24Hour: String? = null,
    val minQty: Double? = null,
    val maxQty: Double? = null,
    val baseMin: Double? = null,
    val quoteMin: Double? = null,
    val takerFeeRate: Double? = null,
    val makerFeeRate: Double? = null,
    val symbolType: String? = null,
    val status: Int? = null,
    @SerializedName(value = "phoneVisible", alternate = ["appVisible", "app_visible", "phone_visible"])
    val phoneVisible: Boolean? = null,
    @SerializedName(value = "sortNum", alternate = ["sort_num", "sortOrder", "sort_order"])
    val sortNum: Int? = null
) {
    // Falls back to the part of the symbol before the first "-" or "/"
    val base: String get() = baseCoin ?: symbol.split("-", "/").firstOrNull() ?: symbol

    // Falls back to the part of the symbol after the last "-" or "/"
    val quote: String get() = quoteCoin ?: symbol.split("-", "/").lastOrNull() ?: ""
}
