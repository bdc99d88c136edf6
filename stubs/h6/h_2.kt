// Stand-in for SQLDelight's SqlPreparedStatement under R8's name h6.h_2: binds a statement's
// arguments by 0-based index (b = bindLong, a = bindString, also as app.sql.SqlStatement names them; null binds NULL) onto the android
// statement that androiddriver.StatementDriver prepared.
package h6

import android.database.sqlite.SQLiteProgram
import androiddriver.bindInteger
import androiddriver.bindText

class h_2(@JvmField val statement: SQLiteProgram) : app.sql.SqlStatement {
    fun b(index: Int, value: Long?) = statement.bindInteger(index + 1, value)

    fun a(index: Int, value: String?) = statement.bindText(index + 1, value)

    override fun bindLong(index: Int, value: Long?) = b(index, value)

    override fun bindString(index: Int, value: String?) = a(index, value)
}
