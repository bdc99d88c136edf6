/*
 * Presents the range from offset up to end of a parent MutableList as a list of its own,
 * translating each local index by adding offset. All reads and changes go through the parent's
 * methods. end moves with every insert or removal made here, so size stays end minus offset.
 * Changes made on the parent directly leave end unchanged. A nested subList wraps this view as its
 * parent, so its offsets are added step by step.
 */
package objectlist

/**
 * Sub view of a [MutableList] between [offset] (inclusive) and [end] (exclusive).
 */
class SubList(
        private val parent: MutableList<Any?>,
        private val offset: Int,
        private var end: Int
) : MutableList<Any?> {

    override val size: Int
        get() = end - offset

    override fun isEmpty(): Boolean = end == offset

    override fun contains(element: Any?): Boolean {
        // Scans parent positions, not local indices.
        for (index in offset until end) (parent as MutableList<Any?>)[index].let {
            if (it == element) return true
        }
        return false
    }

    override fun containsAll(elements: Collection<Any?>): Boolean = elements.all { contains(it) }

    override fun iterator() = ItemHolder(this, 0)

    override fun get(index: Int): Any? { checkIndex(index, this); return (parent as MutableList<Any?>)[index + offset] }

    override fun indexOf(element: Any?): Int {
        for (index in offset until end) (parent as MutableList<Any?>)[index].let {
            // Converts the parent position back to a local index. With offset 2, a match at parent
            // index 5 returns 3.
            if (it == element) return index - offset
        }
        return -1
    }

    override fun lastIndexOf(element: Any?): Int {
        for (index in end - 1 downTo offset) (parent as MutableList<Any?>)[index].let {
            if (it == element) return index - offset
        }
        return -1
    }

    override fun listIterator() = ItemHolder(this, 0)

    override fun listIterator(index: Int) = ItemHolder(this, index)

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> { checkSubIndex(this, fromIndex, toIndex); return SubList(this, fromIndex, toIndex) }

    override fun set(index: Int, element: Any?): Any? { checkIndex(index, this); return (parent as MutableList<Any?>).set(index + offset, element) }

    /**
     * Inserting at the old end puts the item just after the view's last element, and end++ widens
     * the view to include it.
     */
    override fun add(element: Any?): Boolean { (parent as MutableList<Any?>).add(end++, element); return true }

    override fun add(index: Int, element: Any?) { (parent as MutableList<Any?>).add(index + offset, element); end++ }

    /**
     * The result and the growth of end both come from the size of the given collection.
     */
    override fun addAll(elements: Collection<Any?>): Boolean { parent.addAll(end, elements); val a = elements.size; end += a; return a > 0 }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean { parent.addAll(index + offset, elements); val a = elements.size; end += a; return a > 0 }

    override fun remove(element: Any?): Boolean {
        for (index in offset until end) (parent as MutableList<Any?>).let {
            // Returns right after the first removal, because the parent's later items have shifted
            // down by one.
            if (it[index] == element) { it.removeAt(index); end-- ; return true }
        }
        return false
    }

    override fun removeAt(index: Int): Any? { checkIndex(index, this); return (parent as MutableList<Any?>).removeAt(index + offset).also{ end-- } }

    override fun removeAll(elements: Collection<Any?>): Boolean { val a = end; for (e in elements) { remove(e) }; return a != end }

    /**
     * Going from the back keeps removals from shifting positions that are not yet checked.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean { val a = end; for (i in end - 1 downTo offset) { if ((parent as MutableList<Any?>)[i] !in elements) { (parent as MutableList<Any?>).removeAt(i); end-- } }; return a != end }

    /**
     * Removes backwards, then sets end to offset because the view is now empty.
     */
    override fun clear() { for (i in (end - 1) downTo offset) { (parent as MutableList<Any?>).removeAt(i) }; end = offset }
}
