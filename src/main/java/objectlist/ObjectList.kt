/*
 * Stores items in a growable array in which the first count slots are in use and the rest are
 * spare capacity. Inserts grow the array when needed, then shift the tail right with
 * System.arraycopy before writing the new items. Removals shift the tail left and null the freed
 * slots. asList returns one cached ListView that implements MutableList on top of these methods.
 */
package objectlist

import java.util.RandomAccess

/**
 * Backing list.
 */
class ObjectList(
        internal var elements: Array<Any?>
): RandomAccess {

    /**
     * The view is built on the first asList call and then reused.
     */
    private var listView: ListView? = null

    // Number of slots of [elements] in use
    var count: Int = 0
        private set

    fun insertAt(index: Int, element: Any?) {
        if (count + 1 > elements.size) {
            ensureCapacity(count + 1)
        }
        elements.let {
            if (index != count) {
                // Moves the items at index until count one slot right to open a gap. This is
                // skipped when inserting at the end.
                System.arraycopy(it, index, it, index + 1, count - index)
            }
            it[index] = element
        }
        count += 1
    }

    fun append(element: Any?) {
        if (count + 1 > elements.size) {
            ensureCapacity(count + 1)
        }
        elements[count] = element
        count += 1
    }

    /**
     * Copies only the first e.count slots of e's array, never its spare capacity.
     */
    fun insertBuffer(index: Int, e: ObjectList) {
        val items = e.count
        if ( items == 0) { return }

        if (count + items > elements.size) {
            ensureCapacity( count + items)
        }

        elements.let {
            if (index != count) {
                System.arraycopy(it, index, it, index + items, count - index)
            }
            System.arraycopy(e.elements, 0, it, index, items)
        }

        count += items
    }

    fun insertAllFromList(index: Int, list: List<Any?>) {
        if (list.isEmpty()) return

        if (count + list.size > elements.size) { ensureCapacity(count + list.size) }

        elements.let {
            if (index != count) {
                System.arraycopy(it, index, it, index + list.size, count - index)
            }
            for (i in 0 until list.size) {
                it[index + i] = list[i]
            }
        }

        count += list.size
    }

    fun addAllAt(index: Int, collection: Collection<Any?>): Boolean {
        if (collection.isEmpty()) return false

        if (count + collection.size > elements.size) { ensureCapacity(count + collection.size) }

        elements.let {
            if (index != count) {
                System.arraycopy(it, index, it, index + collection.size, count - index)
            }
            // A Collection has no indexed access, so items are written in iteration order from
            // index onward.
            collection.forEachIndexed { i, e -> it[index + i] = e }
        }

        count += collection.size
        return true
    }

    // The view is created once and cached
    fun asList(): List<Any?> {
        var view = listView
        if (view == null) {
            view = ListView(this)
            listView = view
        }
        return view
    }

    /**
     * Nulls only the used slots; capacity is kept.
     */
    fun clearAll() { elements.fill(null, 0, count); count = 0 }

    fun containsElement(element: Any?): Boolean {
        with(elements) { for (i in 0 until count) { if (this[i] == element) return true } }
        return false
    }

    fun indexOfElement(element: Any?): Int {
        with(elements) { for (i in 0 until count) { if (element == this[i]) return i } }
        return -1
    }

    fun removeElement(element: Any?): Boolean {
        for (i in 0 until count) {
            if (element == elements[i]) {
                removeAt(i)
                return true
            }
        }
        return false
    }

    fun removeAt(index: Int): Any? {
        val target = elements[index]
        // Shifts the tail left by one. For example, with count 5 and index 1, the items at 2..4
        // move to 1..3, then slot 4 is nulled and count becomes 4.
        if (index != count - 1) System.arraycopy(elements, index + 1, elements, index, count - (index + 1))
        elements[--count] = null
        return target
    }

    fun removeRange(start: Int, end: Int) {
        // Removes the range from start up to end, exclusive; an empty or reversed range does
        // nothing. For example, with count 6, start 1 and end 3, the items at 3..5 move to 1..3,
        // rw is 4, and slots 4 and 5 are nulled.
        if (end > start) {
            if (end < count) System.arraycopy(elements, end, elements, start, count - end)
            val rw = count - (end - start)
            for (i in rw..count - 1) { elements[i] = null }
            count = rw
        }
    }

    private fun ensureCapacity(capacity: Int) {
        val currentSize = elements.size
        // Grows to the larger of the needed size and double the current size. A full array of 4
        // that needs 5 becomes 8, while an empty array grows to exactly the needed size.
        elements = java.util.Arrays.copyOf(elements, Math.max(capacity, currentSize * 2))
    }
}
