/*
 * A closed set of stream outcomes: text content, completion, or an error message.
 */
package org.callavia.phoneos.agent.cloud

sealed class StreamEvent {
    data class Content(val text: String) : StreamEvent()
    data object Done : StreamEvent()
    data class Error(val message: String) : StreamEvent()
}
