/*
 * Holds the result of unbinding a wallet; every field has a default, so an absent value reads as
 * zero, null or false.
 */
package org.callavia.phoneos.exchange.model

/**
 * 后端 code=1 表示成功。
 */
data class UnbindWalletResponse(
    val code: Int = 0,
    val message: String? = null,

    /** 被解绑钱包的脱敏地址。 */
    val unboundWalletMasked: String? = null,

    /** 是否同时绑定了一个新钱包。 */
    val rebound: Boolean = false,

    /** 新钱包脱敏地址。 */
    val newWalletMasked: String? = null,

    /** 冷却到期时间戳。 */
    val cooldownUntil: Long? = null,
) {
    /**
     * Only code 1 counts as success, so the default code 0 reads as failure.
     */
    val isSuccess: Boolean get() = code == 1
}
