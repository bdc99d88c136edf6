// Stand-ins for Jetpack Compose ui's text input under the package input: a field's value (text and
// its packed selection range), the platform input session that is told the current text and
// selection, the IME configuration, and the offset mapping of a visual transformation.
package input

class FieldValue(val text: String, val selection: Long)

class InputConfig(val singleLine: Boolean = false, val imeAction: Int = 0)

class InputSession {
    var text = ""
        private set
    var selection = 0L
        private set

    fun update(text: String, selection: Long, config: InputConfig) {
        this.text = text
        this.selection = selection
    }
}

/** Maps an offset of the original text to the transformed one (identity unless given). */
class OffsetMapper(private val map: (Int) -> Int = { it }) {
    fun toTransformed(offset: Int): Int = map(offset)
}
