package org.callavia.phoneos.exchange.model

import json.Alias

/**
 * 充币地址实体类
 */
data class CoinAddressBean(
    val id: Long = 0,                              // 地址ID
    val coinId: Int = 0,                            // 币种ID
    val coinName: String = "",                      // 币种名称
    @field:Alias(value = "chainType", alternate = ["chain"])
    val chainType: String? = null,                 // 链类型
    val address: String = "",                       // 充币地址
    @field:Alias(value = "comment", alternate = ["remark", "label"])
    val comment: String? = null                     // 备注
)
