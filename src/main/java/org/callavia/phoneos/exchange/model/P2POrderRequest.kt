package org.callavia.phoneos.exchange.model

// ========================================
// P2P 订单请求
// ========================================
data class P2POrderRequest(
    val offerId: String,
    val amount: Double,
    val payType: Int                     // 1=支付宝, 2=微信, 3=银行卡
)
