// Stand-ins for Jetpack Compose foundation's text-field internals under the invented package
// textfield: a field's input session (its layout spec), the end of a session, the latest text layout
// (text and cursor rectangles), measuring one line's height, and the collector that keeps the
// platform input session in step with the editor state (SelectionSync kind 0).
package textfield

import kotlinx.coroutines.flow.FlowCollector

class FieldSession(val layoutSpec: LayoutSpec) {
    /** What a line of the field is measured with. */
    class LayoutSpec(val style: Any?, val density: Float, val fontLoader: Any?)

    var ended = false
        internal set
}

object FieldSessions {
    @JvmStatic fun end(session: FieldSession) { session.ended = true }
}

/** A measured text layout: its input text and the cursor rectangle of each offset. */
class TextLayout(val input: Input, private val cursors: List<geometry.Box>) {
    class Input(val text: Text)
    class Text(val raw: String)

    fun cursorRect(offset: Int): geometry.Box = cursors[offset]
}

class LayoutRef {
    lateinit var result: TextLayout
}

object Measurements {
    /** One line's packed size: width in the high 32 bits, height in the low (text size times density, 20 sp when unknown). */
    @JvmStatic
    fun measure(style: Any?, density: Float, fontLoader: Any?): Long {
        val size = (style as? Number)?.toFloat() ?: 20f
        val height = kotlin.math.ceil(size * density * 1.2f).toLong()
        return height and 0xffffffffL
    }
}

class SelectionSync(
    private val session: FieldSession,
    private val input: input.InputSession,
    private val editor: editor.EditorState,
    private val config: input.InputConfig,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!session.ended) input.update(editor.text, editor.selection, config)
    }
}
