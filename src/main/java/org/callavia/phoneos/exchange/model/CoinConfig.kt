package org.callavia.phoneos.exchange.model

import json.Alias

/**
 * 交易所币种配置模型。
 */
data class CoinConfig(
    val id: Int = 0,
    val coinName: String = "",
    val fullName: String? = null,
    @field:Alias(value = "displayName", alternate = ["display_name"])
    val displayName: String? = null,
    val icon: String? = null,
    val depositEnable: Boolean = true,
    val withdrawEnable: Boolean = true,
    val c2cEnable: Boolean = false,
    val pledgeEnable: Boolean = false,
    val withdrawFee: Double = 0.0,
    @field:Alias(value = "minWithdraw", alternate = ["withdrawMin"])
    val withdrawMin: Double = 0.0,
    @field:Alias(value = "maxWithdraw", alternate = ["withdrawMax"])
    val maxWithdraw: Double = 0.0,
    @field:Alias(value = "minDeposit", alternate = ["minRecharge", "rechargeMin", "depositMin"])
    val minDeposit: Double = 0.0,
    val priceCny: Double = 0.0,
    val priceUsdt: Double = 0.0,
    val depositRemark: String? = null,
    val withdrawRemark: String? = null,
    @field:Alias(value = "chain", alternate = ["chainType"])
    val chainType: String? = null,
    val contractAddress: String? = null,
    val sortNum: Int = 0,
    val type: String? = null,
    val userBalance: String? = null,
    val userAvailable: String? = null,
    val userFreeze: String? = null
)
