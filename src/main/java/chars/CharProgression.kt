package chars

import app.bridge.ui.BridgeUiUtils

// Starts at '\u0001' and ends at the last element computed for (1, 0, step 1), so it is empty.
class CharProgression : Iterable<Char> {
    val first: Char = 1.toInt().toChar()
    val last: Char = BridgeUiUtils.progressionLastElement(1, 0, 1).toChar()
    val step: Int = 1

    fun isEmpty(): Boolean = first > last

    override fun iterator(): Iterator<Char> = CharProgressionIterator(last, step)

    override fun equals(other: Any?): Boolean {
        // First and step are fixed, so comparing last suffices; any two empty progressions are
        // equal.
        return other is CharProgression &&
            (isEmpty() && other.isEmpty() || last == other.last)
    }

    /**
     * Empty gives -1, matching equals, which treats all empty progressions alike.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first.code + last.code)

    override fun toString(): String = "${first}..$last"

    companion object {
        val EMPTY: CharProgression = CharProgression()
    }
}
