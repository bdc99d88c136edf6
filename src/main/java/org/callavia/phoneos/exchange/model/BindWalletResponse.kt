/*
 * Carries a bind result: code and message, plus optional tokens, user id and masked contacts.
 */
package org.callavia.phoneos.exchange.model

data class BindWalletResponse(
    val code: Int = 0,
    val message: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val userId: Long? = null,
    val mobileMasked: String? = null,
    val emailMasked: String? = null
) {
    /**
     * Only code 1 counts as success, so the default of 0 reads as failure.
     */
    val isSuccess: Boolean get() = code == 1
}
