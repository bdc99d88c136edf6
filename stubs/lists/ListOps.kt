// Stand-in for kotlin-reflect's compact() under the invented name lists.ListOps: a list trimmed to its size.
package lists

object ListOps {
    @JvmStatic
    fun <T> compact(list: ArrayList<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list.apply { trimToSize() }
    }
}
