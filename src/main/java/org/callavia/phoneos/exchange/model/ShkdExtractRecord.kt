/*
 * Holds one extract record: order identifiers, coin, score, status, failure details and creation
 * time; explicit JsonName keys match the property names.
 */
package org.callavia.phoneos.exchange.model

import json.JsonName

/**
 * Score is a string defaulting to "0", coin defaults to SHKD, and the optional identifiers and
 * failure fields default to null.
 */
data class ShkdExtractRecord(
    @JsonName("outOrderNo") val outOrderNo: String = "",
    @JsonName("exchangeOrderId") val exchangeOrderId: String? = null,
    @JsonName("progoldUid") val progoldUid: String? = null,
    val coin: String = "SHKD",
    @JsonName("score") val score: String = "0",
    val status: String = "",
    @JsonName("statusLabel") val statusLabel: String? = null,
    val failCode: String? = null,
    val rejectReason: String? = null,
    @JsonName("createTime") val createTime: String = ""
)
