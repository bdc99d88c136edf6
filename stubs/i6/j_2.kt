// Stand-in for SQLDelight's Android driver (AndroidSqliteDriver) under R8's name i6.j_2 (also named
// androiddriver.StatementDriver and rf.c_2, typealiases of this class): runs the statements it is given
// on android.database.sqlite, binding their arguments, and tells the listeners of a table when a
// statement changed it. t and b are the generated queries' form (h6.h_2 binders, app.sqldriver
// SqlCursorImpl rows, h6.e_2 results); it is also sqlite.SqlDriver, whose execute hands on to b, and the SqlDriver of
// app.sql/dependencies/app.deps.ViewModelDependencies and app.sqldriver.SqlDriver. W = its open helper when it was
// made from one (I() = its writable database), U() = the database its statements compile on (w(sql)).
package i6

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import app.sqldriver.SqlCursorImpl

class j_2(@JvmField val database: SQLiteDatabase) : h6.g_2, sqlite.SqlDriver, dependencies.ViewModelDependencies, app.deps.ViewModelDependencies, app.sqldriver.SqlDriver {
    private val listeners = HashMap<String, MutableSet<() -> Unit>>()

    /** The open helper the driver was made from (none here: it is given its database). */
    @JvmField var W: OpenHelper? = null

    class OpenHelper(private val helper: androidx.sqlite.db.SupportSQLiteOpenHelper) {
        fun I(): k5.a_2? = k5.a_2(helper.writableDatabase)
    }

    /** The driver's database: the helper's writable one, else the one it was given. */
    fun U(): k5.a_2 = W?.I() ?: k5.a_2(database)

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

    /** executeQuery in the generated form: [binder] binds onto an h6.h_2, [mapper] reads an SqlCursorImpl and gives an h6.e_2. */
    fun t(identifier: Int?, sql: String, mapper: Function1<Any?, Any?>, parameters: Int, binder: Function1<Any?, Any?>?): h6.e_2 =
        executeQuery(identifier, sql, { cursor -> mapper.invoke(SqlCursorImpl(cursor)) as h6.e_2 }, binder?.let { b -> { statement -> b.invoke(h6.h_2(statement)) } })

    /** execute in the generated form: [binder] binds onto an h6.h_2; the result holds the changed row count. */
    fun b(identifier: Int?, sql: String, binder: Function1<Any?, Any?>?): h6.e_2 =
        h6.e_2(execute(identifier, sql, binder?.let { b -> { statement -> b.invoke(h6.h_2(statement)) } }))

    /** execute as app.sqldriver.SqlDriver names it: [binder] binds onto an h6.h_2 (an app.sql.SqlStatement). */
    override fun execute(identifier: Int?, sql: String, binder: kk.l_2): h6.e_2 = b(identifier, sql, binder)

    fun addListener(table: String, listener: () -> Unit) {
        synchronized(listeners) { listeners.getOrPut(table) { LinkedHashSet() }.add(listener) }
    }

    fun notifyListeners(tables: Collection<String>) {
        val toCall = synchronized(listeners) { tables.flatMap { listeners[it].orEmpty() }.toSet() }
        toCall.forEach { it() }
    }
}
