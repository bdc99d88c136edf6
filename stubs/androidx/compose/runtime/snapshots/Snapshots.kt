// Stand-in for androidx.compose.runtime.snapshots (Jetpack Compose runtime): state lists and maps
// whose changes run the live compositions again.
package androidx.compose.runtime.snapshots

import composestub.Recomposer

open class SnapshotStateList<T> : java.util.AbstractList<T>(), MutableList<T>, java.util.RandomAccess, j1.StateList<T> {
    private val items = ArrayList<T>()
    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]
    override fun set(index: Int, element: T): T = items.set(index, element).also { Recomposer.stateChanged() }
    override fun add(index: Int, element: T) { items.add(index, element); Recomposer.stateChanged() }
    override fun removeAt(index: Int): T = items.removeAt(index).also { Recomposer.stateChanged() }
    fun toList(): List<T> = ArrayList(items)
}

open class SnapshotStateMap<K, V> : java.util.AbstractMap<K, V>(), MutableMap<K, V> {
    private val map = LinkedHashMap<K, V>()
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = map.entries
    override fun put(key: K, value: V): V? = map.put(key, value).also { Recomposer.stateChanged() }
    override fun remove(key: K): V? = map.remove(key).also { Recomposer.stateChanged() }
    override fun clear() { map.clear(); Recomposer.stateChanged() }
    fun toMap(): Map<K, V> = LinkedHashMap(map)
}

object Snapshot {
    /**
     * Runs block directly, with no isolated snapshot or atomic apply as Compose gives;
     * sendApplyNotifications below likewise does nothing.
     */
    fun <T> withMutableSnapshot(block: () -> T): T = block()
    fun sendApplyNotifications() {}
}
