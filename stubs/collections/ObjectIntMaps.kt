// Stand-ins for androidx.collection's ObjectIntMap under invented names in collections: ObjectIntMaps.EMPTY, the empty map, and
// PlaceholderMessage, a mutable one (keys and their int values; indexOf a key's slot, -1 when absent; put(value, key)).
package collections

object ObjectIntMaps {
    @JvmField val EMPTY = PlaceholderMessage()
}

class PlaceholderMessage {
    private val keys = ArrayList<Any?>()
    @JvmField var values = IntArray(8)

    fun clear() {
        keys.clear()
    }

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    fun put(value: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) {
            keys.add(key)
            index = keys.size - 1
            if (index >= values.size) values = values.copyOf(values.size * 2)
        }
        values[index] = value
    }
}
