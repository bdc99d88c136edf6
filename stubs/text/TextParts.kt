// Stand-ins for Jetpack Compose foundation's text internals under the package text: the selection
// handle state, a text's link state (its text and latest layout, the part of a link range that the
// layout holds), the styled-text builder a link's style is applied through, the link's interaction
// flags (1 focused, 2 hovered, 4 pressed), the context menu's actions, the placeables lambda of a
// text with inline content (DispatchLambda2), and TextHelpers (which placeables to place, key codes).
package text

import annotated.AnnotatedText
import annotated.AnnotationRange
import annotated.TextLayoutResult

enum class HandleState { None, Selection, Cursor }

enum class MenuAction(val label: String) { Copy("Copy"), Paste("Paste"), Cut("Cut"), SelectAll("Select all") }

class LinkState(val text: AnnotatedText) {
    /** The latest layout of the text (null before the first layout). */
    class ResultSlot {
        private var result: TextLayoutResult? = null
        fun getValue(): Any? = result
        fun setValue(value: TextLayoutResult?) { result = value }
    }

    val layoutResultState = ResultSlot()

    companion object {
        /** The part of range inside the laid-out text, or null when none of it is there. */
        @JvmStatic
        fun clampRange(range: AnnotationRange, layout: TextLayoutResult): AnnotationRange? {
            val length = layout.layoutInput.text.content.length
            val start = minOf(range.start, length)
            val end = minOf(range.end, length)
            return if (start < end) AnnotationRange(range.item, start, end, range.tag) else null
        }
    }
}

class StyledTextBuilder(val text: AnnotatedText) {
    var result: AnnotatedText = text
}

class TextStyleState {
    /** The interaction flags, read as an int. */
    class Flags(private var bits: Int) {
        fun intValue(): Int = bits
        fun set(bits: Int) { this.bits = bits }
    }

    val flagsState = Flags(0)
}

class DispatchLambda2(val provider: Any?)

object TextHelpers {
    /** The placeable/offset pairs to place, or null when the provider says the inline content is not measured yet. */
    @JvmStatic
    fun filterPlaceables(items: List<*>, provider: functions.Function0): List<*>? {
        if (provider.invoke() == false) return null
        return items.filterIsInstance<core.Pair>()
    }

    @JvmStatic
    fun isKey(keyCode: Int, event: android.view.KeyEvent): Boolean = event.keyCode == keyCode
}
