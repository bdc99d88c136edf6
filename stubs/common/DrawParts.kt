// Stand-ins for Jetpack Compose internals under the invented package common: DrawHelpers.restore (a
// draw context's canvas restored with the size it had before) and the selection layout builder that
// collects the selectables of a text selection with their ranges.
package common

object DrawHelpers {
    @JvmStatic
    fun restore(context: canvas.DrawContext, previousSize: Long) {
        context.getCanvas().restore()
        context.setSize(previousSize)
    }
}

class SelectionLayoutBuilder {
    /** One selectable over [start, end) of its text. */
    class Entry(val selectable: Any?, val info: Any?, val start: Int, val end: Int)

    val entries: MutableList<Entry> = ArrayList()
}
