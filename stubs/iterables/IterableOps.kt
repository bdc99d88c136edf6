// Stand-in for Kotlin stdlib's collection helpers (plus, single) under the invented name
// iterables.IterableOps.
package iterables

object IterableOps {
    @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): List<Any?> = first.toMutableList<Any?>().apply { addAll(second) }
    @JvmStatic fun single(items: Iterable<*>): Any? = items.single()
}
