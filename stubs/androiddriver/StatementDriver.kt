// Stand-in for SQLDelight's Android driver (AndroidSqliteDriver) under the invented name
// androiddriver.StatementDriver: the class is i6.j_2 (R8's name); this file keeps the invented name and
// the binding helpers.
package androiddriver

import android.database.sqlite.SQLiteProgram

typealias StatementDriver = i6.j_2

/** Binds a nullable text argument (1-based index). */
fun SQLiteProgram.bindText(index: Int, value: String?) = if (value == null) bindNull(index) else bindString(index, value)

/** Binds a nullable integer argument (1-based index). */
fun SQLiteProgram.bindInteger(index: Int, value: Long?) = if (value == null) bindNull(index) else bindLong(index, value)
