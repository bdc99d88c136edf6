package org.callavia.phoneos.agent.cloud

/**
 * The part of a streamed choice that is new: the first chunk carries the role, later ones content.
 */
data class Delta(
    val role: String? = null,
    val content: String? = null
)
