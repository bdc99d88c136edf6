/*
 * Holds one coin record that Gson reads from JSON. The status, address, txHash and chainType
 * fields each also accept an alternate JSON key.
 */
package org.callavia.phoneos.exchange.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for absent keys.
 */
data class TransactionRecord(
    val id: Long = 0,
    val coinName: String = "",
    val type: String = "",
    val amount: Double = 0.0,
    @SerializedName(value = "status", alternate = ["tradeStatus"])
    val status: Int = 0,
    @SerializedName(value = "address", alternate = ["toAddress"])
    val address: String? = null,
    @SerializedName(value = "txHash", alternate = ["hash"])
    val txHash: String? = null,
    val createTime: Long = 0,
    val fee: Double = 0.0,
    @SerializedName(value = "chainType", alternate = ["chain"])
    val chainType: String? = null
)
