// Stand-in for kotlin-reflect's compact() (a list trimmed to its size: empty, one element or the list) under
// the invented name compact.Compaction (lists.ListOps by alias).
package compact

object Compaction {
    @JvmStatic
    fun <T> compact(list: ArrayList<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list.apply { trimToSize() }
    }
}
