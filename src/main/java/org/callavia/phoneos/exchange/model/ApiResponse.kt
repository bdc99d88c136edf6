/*
 * Wraps a payload of any type with a status code, a message and an optional total.
 */
package org.callavia.phoneos.exchange.model

data class ApiResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null,
    val total: Int? = null
) {
    /**
     * Codes 0, 1 and 200 count as success, so a response built without a code passes.
     */
    val isSuccess get() = code == 1 || code == 200 || code == 0
}
