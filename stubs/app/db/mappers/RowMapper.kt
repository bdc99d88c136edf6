// Stand-in for a SQLDelight query's row mapper under the invented name the files use: the fourteen
// columns of a row made into its value.
package app.db.mappers

fun interface RowMapper {
    fun map(
        id: Long, c1: String, c2: String, c3: String, c4: String, c5: Any, c6: String, c7: String?,
        c8: String, c9: Map<*, *>?, c10: String, c11: Long?, c12: Map<*, *>?, c13: List<*>?,
    ): Any?
}
