// Stand-in for SQLDelight's SqlPreparedStatement under R8's name h6.h_2: binds a statement's
// arguments by 0-based index (b = bindLong, a = bindString, null binds NULL) onto the android
// statement that androiddriver.StatementDriver prepared.
package h6

import android.database.sqlite.SQLiteProgram
import androiddriver.bindInteger
import androiddriver.bindText

class h_2(@JvmField val statement: SQLiteProgram) {
    fun b(index: Int, value: Long?) = statement.bindInteger(index + 1, value)

    fun a(index: Int, value: String?) = statement.bindText(index + 1, value)
}
