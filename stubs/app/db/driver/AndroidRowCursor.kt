// Stand-in for SQLDelight's AndroidCursor under the invented name the files use: the current row of an
// android.database.Cursor read by column index, NULL as null; a boolean column is an integer, 1 true.
package app.db.driver

import android.database.Cursor
import app.db.cursor.RowCursor

class AndroidRowCursor(private val cursor: Cursor) : RowCursor {
    fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

    fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

    fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
}
