// Stand-ins for Jetpack Compose runtime's SnapshotStateObserver under the invented names in observers: the
// registry (its lock, whether it is applying changes, the observed scopes, and changes sent to it since) and
// one scope (the changed values in a scatter set's layout, and the callback each is handed to).
package observers

import nodes.ModifierVector

class ChangeSet {
    @JvmField var elements: Array<Any?> = arrayOfNulls(7)
    @JvmField var metadata: LongArray = LongArray(2)

    init { clear() }

    /** Every slot empty (0x80 a byte), the group after them the sentinel. */
    fun clear() {
        elements.fill(null)
        metadata[0] = -0x7f7f7f7f7f7f7f80L
        metadata[1] = -1L
    }
}

class ObservedScope(@JvmField val onChanged: (Any?) -> Unit) {
    @JvmField val changes = ChangeSet()
}

class ObserverRegistry {
    @JvmField val lock = Any()
    @JvmField var applying = false
    @JvmField val observedScopes = ModifierVector()
    @JvmField var pending = false

    companion object {
        /** Whether changes came in while applying; they are taken, so the next round applies them. */
        @JvmStatic
        fun hasPending(registry: ObserverRegistry): Boolean = synchronized(registry.lock) {
            val pending = registry.pending
            registry.pending = false
            pending
        }
    }
}
