/*
 * Holds a coin withdrawal's fields; chain type, memo and remark default to null.
 */
package org.callavia.phoneos.exchange.model

data class WithdrawRequest(
    val coinName: String,
    val amount: Double,
    val address: String,
    val chainType: String? = null,
    val memo: String? = null,
    val password: String,
    val remark: String? = null,
)
