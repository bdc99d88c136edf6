// Stand-in for a SQLDelight query's row mapper under the invented name the files use: the thirteen
// columns of a transport row made into its value.
package app.db.mapping

import com.valtatix.android.internal.common.model.TransportType

fun interface TransportRowMapper {
    fun map(
        id: Long, c1: String, c2: Long, c3: String, c4: String?, c5: String?, c6: String, c7: String?,
        c8: Boolean, c9: String, c10: Map<*, *>?, c11: TransportType?, c12: Map<*, *>?,
    ): Any?
}
