// Stand-ins for the WalletConnect Sign SDK's SQLDelight-generated OptionalNamespaceDao queries under
// invented names (the insert's SQL is the one the tree's copy, app/session/store/OptionalNamespaceDao,
// runs), and NotifyKeysLambda: the generated lambdas that name the tables a statement changed.
package optionalnamespaces

import android.database.sqlite.SQLiteProgram
import androiddriver.StatementDriver
import androiddriver.bindText
import sqlquery.JsonColumns
import sqlquery.QueryHost

class OptionalNamespaceQueries(driver: StatementDriver) : QueryHost(driver) {
    fun insertNamespace(sessionId: Long, key: String, chains: List<String>?, methods: List<String>, events: List<String>) {
        driver.execute(
            -1695916886,
            "INSERT OR ABORT INTO OptionalNamespaceDao(session_id, key, chains, methods, events)\nVALUES (?, ?, ?, ?, ?)",
            NamespaceInsertBinder(sessionId, key, chains, methods, events)
        )
        notifyQueries(-1695916886) { it("OptionalNamespaceDao") }
    }
}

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
