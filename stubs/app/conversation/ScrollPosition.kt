// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition (Jetpack Compose
// foundation) under the invented name app.conversation.ScrollPosition: a text field's scroll
// offset and how far it can scroll; made for an orientation too (sentinel: its companion's saver, read once).
package app.conversation

import androidx.compose.runtime.MutableFloatState

class ScrollPosition(initial: Float = 0f) {
    /** The offset and the maximum under R8's names (m0.a2_2's a and b). */
    @JvmField val a = z0.z0_2(initial)
    @JvmField val b = z0.z0_2(0f)
    val offset: MutableFloatState get() = a
    val maximum: MutableFloatState get() = b
    var orientation: scroll.drag.Orientation = scroll.drag.Orientation.Vertical

    constructor(orientation: scroll.drag.Orientation, initial: Float) : this(initial) {
        this.orientation = orientation
    }

    companion object {
        @JvmField val sentinel = Any()
    }
}
