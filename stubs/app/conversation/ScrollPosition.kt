// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition (Jetpack Compose
// foundation) under the invented name app.conversation.ScrollPosition: a text field's scroll
// offset and how far it can scroll; made for an orientation too (sentinel: its companion's saver, read once).
package app.conversation

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class ScrollPosition(initial: Float = 0f) {
    val offset: MutableFloatState = mutableFloatStateOf(initial)
    val maximum: MutableFloatState = mutableFloatStateOf(0f)
    var orientation: scroll.drag.Orientation = scroll.drag.Orientation.Vertical

    constructor(orientation: scroll.drag.Orientation, initial: Float) : this(initial) {
        this.orientation = orientation
    }

    companion object {
        @JvmField val sentinel = Any()
    }
}
