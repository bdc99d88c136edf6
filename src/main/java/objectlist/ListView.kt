/*
 * Exposes an ObjectList as a MutableList by forwarding reads and writes to its backing array and
 * count. get, set and removeAt call checkIndex first. Inserts and bulk adds go straight to
 * ObjectList, which checks no index itself. Iteration is handed to ItemHolder at the requested
 * start index. subList wraps this view in a SubList, so changes made through either view reach the
 * same storage.
 */
package objectlist

/**
 * Mutable list view backed by an [ObjectList].
 */
class ListView(
        val list: ObjectList
) : MutableList<Any?> {

    override val size: Int get() = list.count
    override fun isEmpty() = list.count == 0
    override fun contains(element: Any?): Boolean = list.containsElement(element)
    override fun containsAll(elements: Collection<Any?>): Boolean = elements.all { list.containsElement(it) }
    override fun iterator(): MutableIterator<Any?> = ItemHolder(this, 0)
    override fun get(index: Int): Any? {
        checkIndex(index, this)
        // Slots at or past count are spare capacity, so only indices below count hold list items.
        return list.elements[index]
    }
    override fun indexOf(element: Any?): Int = list.indexOfElement(element)
    override fun lastIndexOf(element: Any?): Int {
        val es = list.elements
        for (i in list.count - 1 downTo 0) {
            if (element == es[i]) return i
        }
        return -1
    }
    override fun listIterator(): MutableListIterator<Any?> = ItemHolder(this, 0)
    override fun listIterator(index: Int): MutableListIterator<Any?> = ItemHolder(this, index)
    /**
     * append returns Unit, so let maps it to true, because an add always changes the list.
     */
    override fun add(element: Any?) = list.append(element).let { true }
    override fun remove(element: Any?): Boolean = list.removeElement(element)
    override fun clear() = list.clearAll()
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> { checkSubIndex(this, fromIndex, toIndex); return SubList(this, fromIndex, toIndex) }

    override fun set(index: Int, element: Any?): Any? {
        checkIndex(index, this)
        val old = list.elements[index]
        list.elements[index] = element
        return old
    }
    override fun add(index: Int, element: Any?) = list.insertAt(index, element)
    /**
     * Adding at count appends after the last item in use.
     */
    override fun addAll(elements: Collection<Any?>): Boolean = list.addAllAt(list.count, elements)
    override fun addAll(index: Int, elements: Collection<Any?>): Boolean = list.addAllAt(index, elements)
    override fun removeAt(index: Int): Any? {
        checkIndex(index, this)
        return list.removeAt(index)
    }
    override fun removeAll(elements: Collection<Any?>): Boolean {
        if (elements.isNotEmpty()) {
            val old = list.count
            // Each entry removes at most one match, so a value listed twice removes two
            // occurrences. Any change is detected by comparing counts.
            for (e in elements) { list.removeElement(e) }
            return list.count != old
        }
        return false
    }
    override fun retainAll(elements: Collection<Any?>): Boolean {
        // Walking backwards means each removeAt shifts only the elements already visited, so no
        // unvisited element slides past i.
        var i = list.count - 1
        val old = list.count
        while (i > -1) {
            if (list.elements[i] !in elements) { list.removeAt(i) }
            i -= 1
        }
        return list.count != old
    }
}
