/*
 * Reports whether a wallet is bound, with code, message, user id and name; bound stays false
 * unless set.
 */
package org.callavia.phoneos.exchange.model

data class CheckWalletBindingResponse(
    val code: Int = 0,
    val message: String? = null,
    val bound: Boolean = false,
    val userId: Long? = null,
    val name: String? = null
)
