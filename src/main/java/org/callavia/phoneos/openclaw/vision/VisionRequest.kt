/*
 * Request body holding a model name, ordered messages, and maxTokens, which Gson writes as
 * max_tokens.
 */
package org.callavia.phoneos.openclaw.vision

import com.google.gson.annotations.SerializedName

data class VisionRequest(
    val model: String,
    val messages: List<VisionMessage>,
    @SerializedName("max_tokens") val maxTokens: Int
)
