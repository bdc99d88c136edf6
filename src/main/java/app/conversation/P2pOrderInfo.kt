package app.conversation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * The start of a press (kind 0, launched by ConversationPinFlow): a Press at the touch position is
 * emitted to the interaction source and kept, so that PinConversationTask case 0 can release or
 * cancel it.
 */
class P2pOrderInfo(
    val pressed: MutableState<PressInteraction.Press?>,
    val position: Offset,
    val source: MutableInteractionSource?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = PressInteraction.Press(position)
        source?.emit(press)
        pressed.value = press
    }
}
