package org.callavia.phoneos.openclaw.vision

/** The outcome of one action run on the screen: whether it succeeded, and its message. */
data class ActionExecutionResult(val success: Boolean, val message: String)
