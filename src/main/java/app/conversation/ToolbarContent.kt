/*
 * Acts as a restart lambda that calls ChatMessage3.textContent again with its thirteen captured
 * arguments and two recomputed changed-flag words, ignoring the flags passed at invocation.
 */
package app.conversation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restarts the text content with the arguments it was first called with. */
class ToolbarContent(
    val layoutState: Any,
    val style: Any,
    val onClick: Function1<*, *>,
    val enabled: Boolean,
    val items: Map<*, *>,
    val colors: Any,
    val flags: Int,
    val visible: Boolean,
    val width: Int,
    val height: Int,
    val shape: Any,
    val theme: Any,
    val onDismiss: Function1<*, *>,
    val changedFlags: Int,
    val changedFlags2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        // Only the first flag word gets its lowest bit set before both words pass through
        // updateChangedFlags; intValue is not used.
        val t1 = updateChangedFlags(changedFlags or 1)
        val t2 = updateChangedFlags(changedFlags2)
        ChatMessage3.textContent(layoutState, style, onClick, enabled, items, colors, flags, visible, width, height, shape, theme, onDismiss, composer, t1, t2)
    }
}
