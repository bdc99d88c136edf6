/*
 * Response body carrying the list of returned VisionChoice entries under choices.
 */
package org.callavia.phoneos.openclaw.vision

data class VisionResponse(val choices: List<VisionChoice>)
