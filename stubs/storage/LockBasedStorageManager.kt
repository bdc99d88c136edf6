// Stand-ins for kotlin-reflect's LockBasedStorageManager (named; createMemoizedFunction caches a function's results by key,
// under the manager's lock) and MemoizedFunction under invented names in storage.
package storage

class LockBasedStorageManager(@JvmField val debugText: String) {
    fun <K, V> createMemoizedFunction(compute: (K) -> V): MemoizedFunction<K, V> = MemoizedFunction(this, compute)
}

class MemoizedFunction<K, V>(private val lock: Any, private val compute: (K) -> V) : (K) -> V {
    private val cache = HashMap<K, V>()

    override fun invoke(key: K): V = synchronized(lock) { cache.getOrPut(key) { compute(key) } }
}
