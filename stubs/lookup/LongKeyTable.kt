// Stand-in for a library's long-keyed lookup table under the invented name the files use
// (SortComparator kind 6 orders long keys by the values this table holds for them).
package lookup

interface LongKeyTable {
    fun get(key: Long): Comparable<*>?
}
