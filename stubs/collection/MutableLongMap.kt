// Stand-in for androidx.collection's MutableLongMap (collection 1.4, not in the build: the served
// collection is 1.0) under the package collection: a map from long keys, on a HashMap.
package collection

class MutableLongMap<V> {
    private val map = HashMap<Long, V>()

    fun get(key: Long): V? = map[key]

    fun put(key: Long, value: V) {
        map[key] = value
    }

    fun remove(key: Long): V? = map.remove(key)

    fun clear() = map.clear()

    inline fun forEachValue(block: (V) -> Unit) {
        for (value in values()) block(value)
    }

    fun values(): List<V> = map.values.toList()
}
