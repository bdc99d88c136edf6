package app.audio.publish

import app.state.ObservableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import qk.FlowSignal

/**
 * A meeting participant as the media layer keeps it. Its audio level is tracked state, read
 * through its delegated property (delegatedProperties[2]); speakers are ordered by it
 * (FieldComparator kind 4).
 */
class PlaceholderMessage {
    @JvmField
    val tracker = ObservableStateFlow(MutableStateFlow(0f), null)

    companion object {
        @JvmField
        val delegatedProperties = arrayOf(FlowSignal("sid"), FlowSignal("identity"), FlowSignal("audioLevel"))
    }
}
