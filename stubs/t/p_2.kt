// Stand-in for androidx.collection's LongSparseArray under R8's name t.p_2: b gets, d puts, e removes by key.
package t

class p_2(capacity: Int?) {
    @JvmField val map = LinkedHashMap<Long, Any?>(capacity ?: 10)

    fun b(key: Long): Any? = map[key]
    fun d(key: Long, value: Any?) { map[key] = value }
    fun e(key: Long) { map.remove(key) }
}
