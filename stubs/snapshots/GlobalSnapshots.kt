// Stand-in for Jetpack Compose runtime's global snapshot (SnapshotKt) under the invented package
// snapshots: its lock, the apply observers (replaced, never changed in place), and advancing it,
// which hands the changes applied since the last advance to each apply observer.
package snapshots

object GlobalSnapshots {
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any> = emptyList()
    private val pending = ArrayList<Any?>()

    /** Records a changed state object for the next advance. */
    @JvmStatic fun recordChange(state: Any?) = synchronized(lock) { pending.add(state) }

    @JvmStatic
    fun advance(callback: Any?) {
        val (changed, observers) = synchronized(lock) { Pair(ArrayList(pending).also { pending.clear() }, applyObservers) }
        if (changed.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        for (observer in observers) (observer as (Any?, Any?) -> Any?).invoke(changed, callback)
    }
}

object SnapshotCallbacks {
    /** The callback advance runs with (nothing extra to do). */
    @JvmField val ADVANCE: Any = SnapshotCallbacks
}
