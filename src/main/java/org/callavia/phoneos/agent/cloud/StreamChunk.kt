/*
 * Groups the StreamChoice entries of one chunk under its id.
 */
package org.callavia.phoneos.agent.cloud

data class StreamChunk(
    val id: String,
    val choices: List<StreamChoice>
)
