// Stand-in for the WalletConnect Sign SDK's SQLDelight-generated namespace query under the invented
// name NamespaceByIdQuery: the namespaces stored for one proposal id; kind picks the table (2 optional,
// 3 the proposal's required ones), with the SQL of the tree's copy app/callbacks/NamespaceQuery.
package namespacequeries

import android.database.Cursor
import sqlquery.QueryHost
import sqlquery.RowQuery

class NamespaceByIdQuery(
    @JvmField val queries: QueryHost,
    @JvmField val sessionId: Long,
    mapper: (Cursor) -> Any?,
    @JvmField val kind: Int
) : RowQuery(mapper) {
    private val sql: String = when (kind) {
        2 -> "SELECT key, chains, methods, events\nFROM OptionalNamespaceDao\nWHERE session_id = ?"
        3 -> "SELECT key, chains, methods, events\nFROM ProposalNamespaceDao\nWHERE session_id = ?"
        else -> throw IllegalArgumentException("No namespace query of kind $kind")
    }

    override fun <R> execute(block: (Cursor) -> R): R =
        queries.driver.executeQuery(null, sql, block) { it.bindLong(1, sessionId) }
}
