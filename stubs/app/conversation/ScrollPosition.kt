// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition (Jetpack Compose
// foundation) under the invented name app.conversation.ScrollPosition: a text field's scroll
// offset and how far it can scroll.
package app.conversation

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class ScrollPosition(initial: Float = 0f) {
    val offset: MutableFloatState = mutableFloatStateOf(initial)
    val maximum: MutableFloatState = mutableFloatStateOf(0f)
}
