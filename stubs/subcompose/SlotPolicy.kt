// Stand-ins for Jetpack Compose ui's SubcomposeSlotReusePolicy under invented names in subcompose: the slot ids to keep
// (IndexedProviderC, a mutable set of ids), and the policy (IndexedProviderD: removeOverflowed drops the ids beyond what is kept,
// areItemsEqual tells whether two slots can be reused for each other).
package subcompose

class IndexedProviderC(private val ids: MutableSet<Any?> = LinkedHashSet()) : MutableSet<Any?> by ids

interface IndexedProviderD {
    fun removeOverflowed(slotIds: IndexedProviderC)
    fun areItemsEqual(a: Any?, b: Any?): Boolean
}
