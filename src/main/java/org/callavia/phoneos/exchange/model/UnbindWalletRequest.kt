package org.callavia.phoneos.exchange.model

/**
 * 解绑钱包请求。
 */
data class UnbindWalletRequest(
    /** 解绑场景，默认 "pure"。 */
    val scenario: String = "pure",

    /** 收款人账号。 */
    val account: String,

    /** 账号类型。 */
    val accountType: String,

    /** 区号，可为 null。 */
    val countryCode: String? = null,

    /** 验证码。 */
    val verifyCode: String,
)
