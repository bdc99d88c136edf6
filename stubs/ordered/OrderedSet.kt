// Stand-in for Jetpack Compose runtime's persistent ordered set (kotlinx.collections.immutable's
// PersistentOrderedSet) under the invented package ordered: first and last element and, per element,
// its links to the previous and next one (markers.EndMarker.VALUE at the ends).
package ordered

class Links(val previous: Any?, val next: Any?)

class OrderedSet(val first: Any?, val last: Any?, val links: LinkMap) {
    /** An immutable map from element to its links; plusEntry gives a new map. */
    class LinkMap(private val entries: Map<Any?, Links> = emptyMap()) {
        fun containsKey(key: Any?): Boolean = entries.containsKey(key)
        fun get(key: Any?): Links? = entries[key]
        fun plusEntry(key: Any?, value: Links): LinkMap = LinkMap(LinkedHashMap(entries).apply { put(key, value) })
        fun minusEntry(key: Any?): LinkMap = LinkMap(LinkedHashMap(entries).apply { remove(key) })
        val size: Int get() = entries.size
    }

    fun isEmpty(): Boolean = links.size == 0

    /** The set without element (this set when it is not there). */
    fun minus(element: Any?): OrderedSet {
        val link = links.get(element) ?: return this
        var map = links.minusEntry(element)
        val end = markers.EndMarker.VALUE
        if (link.previous !== end) {
            map = map.plusEntry(link.previous, Links(map.get(link.previous)!!.previous, link.next))
        }
        if (link.next !== end) {
            map = map.plusEntry(link.next, Links(link.previous, map.get(link.next)!!.next))
        }
        if (map.size == 0) return EMPTY
        return OrderedSet(if (link.previous === end) link.next else first, if (link.next === end) link.previous else last, map)
    }

    companion object {
        @JvmField val EMPTY = OrderedSet(markers.EndMarker.VALUE, markers.EndMarker.VALUE, LinkMap())
    }
}
