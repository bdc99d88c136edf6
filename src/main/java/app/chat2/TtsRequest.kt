/*
 * Holds text plus an optional voice, dialect and user id, each defaulting to null.
 */
package app.chat2

data class TtsRequest(
    val text: String,
    val voice: String? = null,
    val dialect: String? = null,
    @vc.b_2("user_id") val userId: String? = null
)
