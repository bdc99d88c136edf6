/*
 * Holds one P2P offer, with a default for every field, and derives display strings for its
 * completion rate and payment method from the stored values.
 */
package org.callavia.phoneos.exchange.model

data class P2POffer(
    val id: String = "",                    // 广告ID
    val userId: Long = 0,                   // 商家用户ID
    val coinName: String = "",              // 币种
    val priceCoin: String = "",             // 计价币种
    val price: Double = 0.0,                // 单价
    val availableAmount: Double = 0.0,      // 可用数量
    val amount: Double = 0.0,               // 总数量
    val tradeMin: Double = 0.0,             // 最小交易额
    val tradeMax: Double = 0.0,             // 最大交易额
    val payType: Int = 0,                   // 1=支付宝, 2=微信, 3=银行卡, 7=SWIFT, 8=数字人民币
    val payTypeName: String = "",           // 支付方式名称
    val vendorNick: String = "",            // 商家昵称
    val transCount: Int = 0,                // 成交笔数
    val transSuccessScale: Double = 0.0,    // 完成率
    val orderStatus: Int = 0,               // 广告状态
) {
    /**
     * Treats transSuccessScale as a fraction with one decimal, so 0.987 gives "98.7%", where %%
     * yields the literal percent sign.
     */
    val completionPercent: String get() = "%.1f%%".format(transSuccessScale * 100)
    /**
     * Codes 1, 2, 3 and 8 get a Chinese or English name chosen by isAppLocaleZh(), 7 is always
     * "SWIFT", and any other code falls back to payTypeName.
     */
    val payMethodDisplay: String get() = when (payType) {
        1 -> if (isAppLocaleZh()) "支付宝" else "Alipay"
        2 -> if (isAppLocaleZh()) "微信" else "WeChat"
        3 -> if (isAppLocaleZh()) "银行卡" else "Bank"
        7 -> "SWIFT"
        8 -> if (isAppLocaleZh()) "数字人民币" else "e-CNY"
        else -> payTypeName
    }
}
