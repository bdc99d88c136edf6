/*
 * Holds a login result's user id, tokens and new-user flag; every field except isNewUser may be
 * null.
 */
package org.callavia.phoneos.exchange.model

data class LoginResponse(
    val userId: Long? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val isNewUser: Boolean = false,
    val chainaccount: String? = null
)
