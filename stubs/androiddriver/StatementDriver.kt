// Stand-in for SQLDelight's Android driver (AndroidSqliteDriver) under the invented name
// androiddriver.StatementDriver: runs the statements it is given on android.database.sqlite, binding
// their arguments, and tells the listeners of a table when a statement changed it.
package androiddriver

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram

class StatementDriver(@JvmField val database: SQLiteDatabase) {
    private val listeners = HashMap<String, MutableSet<() -> Unit>>()

    /** Opens (or creates) the database file [name] of the app. */
    constructor(context: Context, name: String) : this(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null))

    /** Runs an INSERT/UPDATE/DELETE; returns the number of rows it changed. */
    fun execute(identifier: Int?, sql: String, binder: ((SQLiteProgram) -> Unit)?): Long {
        database.compileStatement(sql).use { statement ->
            binder?.invoke(statement)
            return statement.executeUpdateDelete().toLong()
        }
    }

    /** Runs a SELECT with its arguments bound and hands the cursor to [mapper]. */
    fun <R> executeQuery(identifier: Int?, sql: String, mapper: (Cursor) -> R, binder: ((SQLiteProgram) -> Unit)?): R {
        val cursor = database.rawQueryWithFactory({ _, masterQuery, editTable, query ->
            binder?.invoke(query)
            SQLiteCursor(masterQuery, editTable, query)
        }, sql, null, "")
        return cursor.use(mapper)
    }

    fun addListener(table: String, listener: () -> Unit) {
        synchronized(listeners) { listeners.getOrPut(table) { LinkedHashSet() }.add(listener) }
    }

    fun notifyListeners(tables: Collection<String>) {
        val toCall = synchronized(listeners) { tables.flatMap { listeners[it].orEmpty() }.toSet() }
        toCall.forEach { it() }
    }
}

/** Binds a nullable text argument (1-based index). */
fun SQLiteProgram.bindText(index: Int, value: String?) = if (value == null) bindNull(index) else bindString(index, value)

/** Binds a nullable integer argument (1-based index). */
fun SQLiteProgram.bindInteger(index: Int, value: Long?) = if (value == null) bindNull(index) else bindLong(index, value)
