// Stand-ins for SQLDelight's runtime under invented names: QueryHost = TransacterImpl (the generated
// queries' base: its driver, notifyQueries; the class is f6.k_2, R8's name), RowQuery = Query (a SELECT whose rows a mapper turns
// into values), SimpleRowQuery = the plain query without arguments, JsonColumns = the column adapters
// of list and map columns (kept as JSON text; a ColumnAdapter, f6.b_2, as the generated queries hold it). They work on androiddriver.StatementDriver.
package sqlquery

import android.database.Cursor
import androiddriver.StatementDriver
import org.json.JSONArray
import org.json.JSONObject

typealias QueryHost = f6.k_2

abstract class RowQuery(@JvmField val mapper: (Cursor) -> Any?) {
    /** Runs the SELECT and hands its cursor to [block]. */
    abstract fun <R> execute(block: (Cursor) -> R): R

    fun executeAsList(): List<Any?> = execute { cursor ->
        val rows = ArrayList<Any?>()
        while (cursor.moveToNext()) rows.add(mapper(cursor))
        rows
    }

    fun executeAsOne(): Any? {
        val rows = executeAsList()
        if (rows.isEmpty()) throw NullPointerException("ResultSet returned null for $this")
        check(rows.size == 1) { "ResultSet returned more than 1 row for $this" }
        return rows[0]
    }
}

class SimpleRowQuery(
    @JvmField val identifier: Int,
    @JvmField val tables: Array<String>,
    @JvmField val driver: StatementDriver,
    @JvmField val fileName: String,
    @JvmField val label: String,
    @JvmField val query: String,
    mapper: (Cursor) -> Any?
) : RowQuery(mapper) {
    override fun <R> execute(block: (Cursor) -> R): R = driver.executeQuery(identifier, query, block, null)

    override fun toString() = "$fileName:$label"
}

object JsonColumns : f6.b_2 {
    fun encodeList(value: List<String>?): String? = value?.let { JSONArray(it).toString() }

    fun decodeList(text: String?): List<String>? = text?.let { val a = JSONArray(it); List(a.length()) { i -> a.getString(i) } }

    fun encodeMap(value: Map<String, String>?): String? = value?.let { JSONObject(it).toString() }

    fun decodeMap(text: String?): Map<String, String>? = text?.let { val o = JSONObject(it); o.keys().asSequence().associateWith { k -> o.getString(k) } }

    fun encodeListMap(value: Map<String, List<String>>?): String? =
        value?.let { m -> JSONObject().also { o -> m.forEach { (k, v) -> o.put(k, JSONArray(v)) } }.toString() }

    fun decodeListMap(text: String?): Map<String, List<String>>? = text?.let {
        val o = JSONObject(it)
        o.keys().asSequence().associateWith { k -> val a = o.getJSONArray(k); List(a.length()) { i -> a.getString(i) } }
    }
}
