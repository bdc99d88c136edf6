/*
 * Forwards each value of a flow to a downstream collector while appending its text to a shared
 * StringBuilder. In mode 0 values are StreamEvents: content text is appended and emitted, error
 * messages go to r_2.i and are dropped, and Done emits an empty string without touching the
 * builder. Any other mode treats values as plain strings.
 */
package app.chat3

import com.google.firebase.messaging.r_2
import kotlinx.coroutines.flow.FlowCollector
import org.callavia.phoneos.agent.cloud.StreamEvent

class TextAccumulatingCollector<T>(
    val downstream: FlowCollector<T>,
    val builder: StringBuilder,
    val mode: Int,
) : FlowCollector<T> {

    /**
     * The casts to StreamEvent and String are checked and throw ClassCastException when mode does
     * not fit the element type; the casts back to T are unchecked.
     */
    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val event = value as StreamEvent
                when (event) {
                    is StreamEvent.Content -> {
                        builder.append(event.text)
                        @Suppress("UNCHECKED_CAST")
                        downstream.emit(event.text as T)
                    }
                    is StreamEvent.Error -> {
                        r_2.i(event.message)
                        // Error events are not emitted to the downstream flow
                    }
                    is StreamEvent.Done -> {
                        // The empty string gives downstream one last emission for the end of the
                        // stream while leaving the accumulated text unchanged.
                        @Suppress("UNCHECKED_CAST")
                        downstream.emit("" as T)
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val text = value as String
                builder.append(text)
                @Suppress("UNCHECKED_CAST")
                downstream.emit(text as T)
            }
        }
    }
}
