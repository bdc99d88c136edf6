// Stand-in for SQLDelight's AndroidCursor under the invented name app.sqldriver.SqlCursorImpl: the
// android cursor of a query (it stays a Cursor for the mappers that read one) as an app.sql.SqlCursor,
// with SQLDelight's nullable getBoolean.
package app.sqldriver

import android.database.Cursor
import android.database.CursorWrapper
import app.sql.SqlCursor

class SqlCursorImpl(cursor: Cursor) : CursorWrapper(cursor), SqlCursor {
    fun getBoolean(index: Int): Boolean? = if (isNull(index)) null else getLong(index) == 1L
}
