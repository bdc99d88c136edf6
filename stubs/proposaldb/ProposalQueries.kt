// Stand-ins for the WalletConnect Sign SDK's SQLDelight-generated ProposalDao queries under invented
// names: ProposalQueries (the queries object, on the driver), ProposalInsertBinder (binds the insert's
// fourteen columns, lists and maps as JSON text) and ProposalByTopicQuery (the proposal of one pairing topic).
package proposaldb

import android.database.Cursor
import android.database.sqlite.SQLiteProgram
import androiddriver.StatementDriver
import androiddriver.bindInteger
import androiddriver.bindText
import sqlquery.JsonColumns
import sqlquery.QueryHost
import sqlquery.RowQuery

class ProposalQueries(driver: StatementDriver) : QueryHost(driver)

class ProposalInsertBinder(
    private val requestId: Long,
    private val pairingTopic: String,
    private val name: String,
    private val description: String,
    private val url: String,
    private val queries: ProposalQueries,
    private val icons: List<String>,
    private val relayProtocol: String,
    private val relayData: String?,
    private val proposerKey: String,
    private val properties: Map<String, String>?,
    private val redirect: String?,
    private val expiry: Long?,
    private val scopedProperties: Map<String, List<String>>?,
    private val authentication: List<String>?
) : (SQLiteProgram) -> Unit {
    override fun invoke(statement: SQLiteProgram) {
        statement.bindLong(1, requestId)
        statement.bindString(2, pairingTopic)
        statement.bindString(3, name)
        statement.bindString(4, description)
        statement.bindString(5, url)
        statement.bindText(6, JsonColumns.encodeList(icons))
        statement.bindString(7, relayProtocol)
        statement.bindText(8, relayData)
        statement.bindString(9, proposerKey)
        statement.bindText(10, JsonColumns.encodeMap(properties))
        statement.bindText(11, redirect)
        statement.bindInteger(12, expiry)
        statement.bindText(13, JsonColumns.encodeListMap(scopedProperties))
        statement.bindText(14, JsonColumns.encodeList(authentication))
    }
}

class ProposalByTopicQuery(
    @JvmField val queries: ProposalQueries,
    @JvmField val pairingTopic: String,
    mapper: (Cursor) -> Any?
) : RowQuery(mapper) {
    /**
     * This passes a null statement identifier; SQLDelight's generated queries pass a fixed number
     * there, which lets the Android driver cache the compiled statement instead of preparing it
     * again on each run.
     */
    override fun <R> execute(block: (Cursor) -> R): R = queries.driver.executeQuery(
        null,
        "SELECT pd.request_id, pd.pairingTopic, pd.name, pd.description, pd.url, pd.icons, pd.relay_protocol, pd.relay_data, pd.proposer_key, pd.properties, pd.redirect, pd.expiry, pd.scoped_properties, pd.authentication\nFROM ProposalDao pd\nWHERE pd.pairingTopic = ?",
        block
    ) { it.bindString(1, pairingTopic) }

    override fun toString() = "ProposalDao.sq:getProposalByPairingTopic"
}
