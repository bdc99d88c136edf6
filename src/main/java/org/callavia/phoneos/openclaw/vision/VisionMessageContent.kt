/*
 * Holds one message's content as a single plain string.
 */
package org.callavia.phoneos.openclaw.vision

data class VisionMessageContent(val content: String)
