// Stand-in for kotlin-reflect's compact() (a list trimmed to its size: empty, one element or the list) under
// the invented name compact.Compaction.
package compact

object Compaction {
    @JvmStatic
    fun compact(list: ArrayList<Any?>): List<Any?> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list.apply { trimToSize() }
    }
}
