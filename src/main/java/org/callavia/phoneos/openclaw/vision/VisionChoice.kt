package org.callavia.phoneos.openclaw.vision

/**
 * One answer of a vision request; its message holds the reply text.
 */
data class VisionChoice(val message: VisionMessageContent)
