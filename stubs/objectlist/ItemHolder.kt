// Stand-in for androidx.collection's MutableObjectList list iterator (ObjectListMutableIterator)
// under the invented name the files use: a list iterator over a MutableList view, from an index.
package objectlist

class ItemHolder(private val list: MutableList<Any?>, private var index: Int) : MutableListIterator<Any?> {
    private var last = -1

    override fun hasNext(): Boolean = index < list.size
    override fun hasPrevious(): Boolean = index > 0
    override fun nextIndex(): Int = index
    override fun previousIndex(): Int = index - 1

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        last = index
        return list[index++]
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        last = --index
        return list[index]
    }

    override fun add(element: Any?) {
        list.add(index++, element)
        last = -1
    }

    override fun remove() {
        check(last >= 0) { "next() or previous() first" }
        list.removeAt(last)
        if (last < index) index--
        last = -1
    }

    override fun set(element: Any?) {
        check(last >= 0) { "next() or previous() first" }
        list[last] = element
    }
}
