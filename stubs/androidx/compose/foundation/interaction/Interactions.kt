// Stand-in for androidx.compose.foundation.interaction (Jetpack Compose foundation): the interaction
// source a component emits its press interactions into, and the press interactions (press, release,
// cancel) as PinConversationTask and ConversationPinFlow use them, and the hover and focus interactions
// (enter/exit, focus/unfocus) that app.chat.collect.SwitchingCollector folds; the drag interactions
// (start, stop, cancel) that input.DragPointerHandler emits.
package androidx.compose.foundation.interaction

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface Interaction

sealed interface PressInteraction : Interaction {
    class Press(val pressPosition: Offset) : PressInteraction
    class Release(val press: Press) : PressInteraction
    class Cancel(val press: Press) : PressInteraction
}

sealed interface HoverInteraction : Interaction {
    class Enter : HoverInteraction
    class Exit(val enter: Enter) : HoverInteraction
}

sealed interface FocusInteraction : Interaction {
    class Focus : FocusInteraction
    class Unfocus(val focus: Focus) : FocusInteraction
}

sealed interface DragInteraction : Interaction {
    class Start : DragInteraction
    class Stop(val start: Start) : DragInteraction
    class Cancel(val start: Start) : DragInteraction
}

class MutableInteractionSource {
    private val flow = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    val interactions: Flow<Interaction> get() = flow

    suspend fun emit(interaction: Interaction) = flow.emit(interaction)
}
