/*
 * Holds one model entry, with JsonName giving two fields other serialized names.
 */
package org.callavia.phoneos.agent.cloud

import json.JsonName

data class ModelInfo(
    val id: String,
    @field:JsonName("object") val objectType: String,
    val created: Long,
    @field:JsonName("owned_by") val ownedBy: String
)
