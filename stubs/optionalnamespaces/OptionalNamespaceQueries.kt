// The WalletConnect Sign SDK's SQLDelight-generated OptionalNamespaceDao queries under the invented name
// the tree's Kotlin uses: the class is the tree's copy app/session/store/OptionalNamespaceDao. Stand-ins
// for the namespace insert binder and NotifyKeysLambda: the generated lambdas that name the tables a
// statement changed.
package optionalnamespaces

import android.database.sqlite.SQLiteProgram
import androiddriver.bindText
import sqlquery.JsonColumns

typealias OptionalNamespaceQueries = app.session.store.OptionalNamespaceDao

/** Binds (session_id, key, chains, methods, events); lists as JSON text. */
class NamespaceInsertBinder(
    private val sessionId: Long,
    private val key: String,
    private val chains: List<String>?,
    private val methods: List<String>,
    private val events: List<String>
) : (SQLiteProgram) -> Unit {
    override fun invoke(statement: SQLiteProgram) {
        statement.bindLong(1, sessionId)
        statement.bindString(2, key)
        statement.bindText(3, JsonColumns.encodeList(chains))
        statement.bindText(4, JsonColumns.encodeList(methods))
        statement.bindText(5, JsonColumns.encodeList(events))
    }
}

class NotifyKeysLambda(@JvmField val kind: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        when (kind) {
            24 -> emit("ProposalDao")
            else -> throw IllegalArgumentException("No table list for kind $kind")
        }
    }
}
