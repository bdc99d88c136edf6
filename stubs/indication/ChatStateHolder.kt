// Stand-in for Compose material's common ripple node under the invented name indication.ChatStateHolder:
// presses handled once its size is known (queued before), its lazily made state layer.
package indication

import androidx.compose.foundation.interaction.PressInteraction
import effects.RippleDrawer

open class ChatStateHolder(@JvmField val rippleAlpha: Any?, @JvmField val bounded: Boolean) {
    @JvmField var sizeKnown: Boolean = false
    @JvmField val pendingEvents: MutableList<PressInteraction> = ArrayList()
    @JvmField var stateLayer: RippleDrawer? = null

    /** The presses handled, in order. */
    @JvmField val handled: MutableList<PressInteraction> = ArrayList()

    fun handlePressEvent(event: PressInteraction) {
        handled.add(event)
    }
}
