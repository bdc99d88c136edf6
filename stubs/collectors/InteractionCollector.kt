// Stand-in for Jetpack Compose material's ripple/indication interaction collector under the invented name
// collectors.InteractionCollector (pressed, hovered, focused refs, the node, kind): keeps the current press
// in pressed and sets the highlight node's pressed flag; the stand-in's interactions are presses only, so
// hovered and focused stay as they are.
package collectors

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(
    private val pressed: Ref.ObjectRef<Any?>,
    private val hovered: Ref.ObjectRef<Any?>,
    private val focused: Ref.ObjectRef<Any?>,
    private val node: app.keypress.HighlightNode,
    private val kind: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> pressed.element = value
            is PressInteraction.Release, is PressInteraction.Cancel -> pressed.element = null
        }
        node.pressed = pressed.element != null
        node.hovered = hovered.element != null
        node.focused = focused.element != null
    }
}
