// Stand-in for Jetpack Compose runtime's MutableVector under the invented name vector.MutableVector: an array (content) grown as
// needed, of which the first size items are set; clear empties it. nodes.ModifierVector is one of sixteen slots at first.
package vector

open class MutableVector<T>(@JvmField var content: Array<T?>) {
    @JvmField var size: Int = 0

    fun add(item: T) {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = item
    }

    fun removeAt(index: Int): T? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
