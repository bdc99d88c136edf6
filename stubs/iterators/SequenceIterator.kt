// Stand-in for the Kotlin stdlib's GeneratorSequence iterator (internal there) under the invented
// name the files use: the first item from the sequence's source (() -> Any?), each next one from its
// operation applied to the previous; a null item ends the sequence.
package iterators

import app.sequences.OperatedSequence

class SequenceIterator(private val sequence: OperatedSequence) : Iterator<Any?> {
    private var nextItem: Any? = null
    private var state = -2 // -2 first item not computed, -1 next not computed, 0 done, 1 ready

    @Suppress("UNCHECKED_CAST")
    private fun calcNext() {
        nextItem = if (state == -2) (sequence.source as () -> Any?).invoke()
        else (sequence.operation as (Any?) -> Any?).invoke(nextItem)
        state = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) calcNext()
        return state == 1
    }

    override fun next(): Any? {
        if (state < 0) calcNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextItem
        state = -1
        return result
    }
}
