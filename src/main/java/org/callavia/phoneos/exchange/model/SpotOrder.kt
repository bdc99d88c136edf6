/*
 * Holds one spot order read by Gson, which accepts volume or amount, dealVolume or dealAmount, and
 * fee or dealFee as the same fields, and derives a buy flag, a fill percentage and a status label
 * from it. Every field has a default, so filledPercent returns 0 instead of dividing when amount
 * is 0; for example, dealAmount 2 of amount 8 gives 25.
 */
package org.callavia.phoneos.exchange.model

import com.google.gson.annotations.SerializedName

/**
 * 现货订单
 */
data class SpotOrder(
    @SerializedName("orderId") val orderId: String = "",
    val symbol: String = "",
    val type: String = "",
    @SerializedName("side") val side: String = "",   // "1"/"BUY"=买
    val price: Double = 0.0,
    @SerializedName(value = "volume", alternate = ["amount"]) val amount: Double = 0.0,
    @SerializedName(value = "dealVolume", alternate = ["dealAmount"]) val dealAmount: Double = 0.0,
    val dealMoney: Double = 0.0,
    val avgPrice: Double = 0.0,
    @SerializedName("status") val status: Int = 0,  // 2=待处理 3=已挂 5=已撤 7=部分成交 8=完全成交
    val createTime: Long = 0,
    @SerializedName(value = "fee", alternate = ["dealFee"]) val dealFee: Double = 0.0
) {
    /** 是否为买单 */
    val isBuy: Boolean get() = side == "1" || side.equals("BUY", ignoreCase = true)

    /** 成交比例百分比 */
    val filledPercent: Double get() = if (amount > 0) (dealAmount / amount) * 100 else 0.0

    /** 状态显示文本 */
    val statusText: String get() = when (status) {
        // Each branch calls isAppLocaleZh() on every read, so the label follows the app locale at
        // that moment. Codes other than 2, 3, 5, 7 and 8 fall to the Unknown text with the raw
        // code shown.
        2 -> if (isAppLocaleZh()) "待处理" else "Pending"
        3 -> if (isAppLocaleZh()) "已挂" else "Open"
        5 -> if (isAppLocaleZh()) "已撤" else "Cancelled"
        // Code 7 covers an order with part of its amount dealt; filledPercent gives the share.
        7 -> if (isAppLocaleZh()) "部分成交" else "Partial"
        8 -> if (isAppLocaleZh()) "完全成交" else "Filled"
        else -> if (isAppLocaleZh()) "未知($status)" else "Unknown($status)"
    }
}
