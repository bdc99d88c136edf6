/*
 * Pairs a role string with an ordered list of content parts.
 */
package org.callavia.phoneos.openclaw.vision

data class VisionMessage(
    val role: String,
    val content: List<VisionContent>
)
