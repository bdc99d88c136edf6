// Stand-in for R8's merge of protobuf-lite's CodedOutputStream and a text segment finder under the invented name
// text.ActionRunner: writeTag/writeValue record what a message writes (field number and wire type, then the value), and
// nextBoundary/previousBoundary walk the word boundaries of its text (-1 past either end).
package text

import java.text.BreakIterator

class ActionRunner(private val text: CharSequence = "") {
    @JvmField val written = ArrayList<Any?>()
    private val words = BreakIterator.getWordInstance().also { it.setText(text.toString()) }

    fun writeTag(fieldNumber: Int, wireType: Int) {
        written.add((fieldNumber shl 3) or wireType)
    }

    fun writeValue(type: Any?, value: Any?) {
        written.add(value)
    }

    fun nextBoundary(index: Int): Int = if (index >= text.length) -1 else words.following(index).let { if (it == BreakIterator.DONE) -1 else it }

    fun previousBoundary(index: Int): Int = if (index <= 0) -1 else words.preceding(index).let { if (it == BreakIterator.DONE) -1 else it }
}
