/*
 * Holds one indexed choice; its delta and finishReason may both be null.
 */
package org.callavia.phoneos.agent.cloud

import json.JsonName

data class StreamChoice(
    val index: Int,
    val delta: Delta?,
    @field:JsonName("finish_reason") val finishReason: String?
)
