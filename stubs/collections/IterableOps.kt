// Stand-in for Kotlin's Iterable.toList under the invented name collections.IterableOps.collect.
package collections

object IterableOps {
    @JvmStatic fun collect(items: Iterable<Any?>): List<Any?> = items.toList()
}
