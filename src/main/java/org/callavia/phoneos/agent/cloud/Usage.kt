/*
 * Holds three token counts (prompt, completion and total), each with its own JsonName key.
 */
package org.callavia.phoneos.agent.cloud

import json.JsonName

data class Usage(
    @field:JsonName("prompt_tokens") val promptTokens: Int,
    @field:JsonName("completion_tokens") val completionTokens: Int,
    @field:JsonName("total_tokens") val totalTokens: Int
)
