/*
 * Holds one P2P transfer between userId and toUserId; amount is a String while fee and realAmount
 * are Doubles, and tcoFee and remark may be null.
 */
package org.callavia.phoneos.exchange.model

data class P2pRecord(
    val id: Long = 0,
    val userId: Long = 0,
    val toUserId: Long = 0,              // 对方用户ID
    val coinName: String = "",
    val chainType: Int = 0,
    val amount: String = "0",
    val fee: Double = 0.0,
    val realAmount: Double = 0.0,
    val tcoFee: Double? = null,
    val tradeStatus: Int = 0,
    val remark: String? = null,
    val createTime: Long = 0,
    val updateTime: Long = 0,
)
