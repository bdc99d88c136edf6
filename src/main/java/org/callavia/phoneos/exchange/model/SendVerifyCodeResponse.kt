/*
 * Numeric result code plus optional message; defaults are zero and null.
 */
package org.callavia.phoneos.exchange.model

data class SendVerifyCodeResponse(
    val code: Int = 0,
    val message: String? = null
)
