/*
 * Wraps a list of ModelInfo entries in a single data field.
 */
package org.callavia.phoneos.agent.cloud

data class ModelsResponse(
    val data: List<ModelInfo>
)
