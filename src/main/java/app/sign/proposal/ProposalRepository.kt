/*
 * Stores proposals in the database and rebuilds them from it. insertProposal writes the proposal
 * row, with its request list serialized to JSON through Moshi, and then writes its required and
 * optional namespace rows. The read paths wrap the static mapper in a ProposalMapperAdapter and a
 * row mapper; for each row, the mapper runs two more queries to collect the namespace maps and
 * decodes the stored strings back into PayloadParams. normalizePayloadParams runs both when
 * writing and when reading, so a list packed into one comma-separated entry is split either way.
 */
package app.sign.proposal

import androiddriver.StatementDriver
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.android.internal.common.scope
import com.valtatix.sign.common.model.vo.clientsync.common.PayloadParams
import com.valtatix.sign.common.model.vo.clientsync.common.ProposalRequests
import com.valtatix.sign.common.model.vo.proposal.ProposalVO
import com.squareup.moshi.Moshi
import jobs.RepositoryJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import namespacequeries.NamespaceByIdQuery
import optionalnamespaces.NotifyKeysLambda
import optionalnamespaces.OptionalNamespaceQueries
import proposaldb.ProposalByTopicQuery
import proposaldb.ProposalInsertBinder
import proposaldb.ProposalQueries
import requirednamespaces.RequiredNamespaceQueries
import rowmappers.RowMapperLambda
import sqlcoroutines.QueryAwait
import sqlquery.QueryHost
import sqlquery.RowQuery
import sqlquery.SimpleRowQuery
import topic.PairingTopic

class ProposalRepository(
    @JvmField val database: ProposalQueries,
    @JvmField val requiredNamespaceQueries: RequiredNamespaceQueries,
    @JvmField val optionalNamespaceQueries: OptionalNamespaceQueries,
    @JvmField val moshi: Moshi
) {

    /**
     * Stores the proposal and its required and optional namespaces.
     */
    fun insertProposal(proposal: ProposalVO) {

        // Store each PayloadParams of the proposal as JSON
        val proposalRequestsAsString: List<String> = proposal.p.a?.map {
            // Each entry is normalized before serializing, so the stored JSON already holds split
            // lists; a null request list stores an empty list.
            moshi.adapter(PayloadParams::class.java).toJson(normalizePayloadParams(it))
        } ?: emptyList<String>()

        val queries = database
        // The statement and the notifyQueries call share the identifier 1381780556; if execute
        // throws, neither the notification nor the namespace inserts run.
        val driver = queries.driver
        (driver as StatementDriver).execute(
            1381780556,
            "INSERT OR ABORT INTO ProposalDao(request_id, pairingTopic, name, description, url, icons, relay_protocol, relay_data, proposer_key, properties, redirect, expiry, scoped_properties, authentication)\nVALUES (?,?,?,?,?,?,?,?,?,?,?, ?, ?, ?)",
            ProposalInsertBinder(
                proposal.a, proposal.b.value, proposal.c, proposal.d, proposal.e, queries,
                proposal.f, proposal.m_2, proposal.n, proposal.l, proposal.j,
                proposal.g, proposal.o?.seconds, proposal.k, proposalRequestsAsString
            )
        )
        queries.notifyQueries(1381780556, NotifyKeysLambda(24))
        // Insert into the required and optional namespace tables
        proposal.h.map { (key, value) -> this.requiredNamespaceQueries.insertNamespace(proposal.a, key, value.chains, value.methods, value.events) }
        proposal.i.map { (key, value) -> this.optionalNamespaceQueries.insertNamespace(proposal.a, key, value.chains, value.methods, value.events) }
    }

    /**
     * Retrieves a single proposal from the database.
     */
    fun getProposal(topic: String): ProposalVO {
        // Uses caseSelector 0 and row mapper code 10; the executeAsOne result is cast to
        // ProposalVO.
        val mapper = ProposalMapperAdapter(
            14, this, ProposalRepository::class.java, "mapProposalDaoToProposalVO",
            "mapProposalDaoToProposalVO(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Ljava/lang/String;Ljava/lang/Long;Ljava/util/Map;Ljava/util/List;)Lcom/valtatix/sign/common/model/vo/proposal/ProposalVO;",
            0, 0
        )
        val queries = database
        val rowMapper = RowMapperLambda(10, mapper, queries)
        return ProposalByTopicQuery(queries, topic, rowMapper).executeAsOne() as ProposalVO
    }

    /**
     * Gets the list of all proposals from the database.
     */
    suspend fun getListOfProposals(): List<ProposalVO> {
        // Same adapter with caseSelector 2; the query reads every ProposalDao row without a filter
        // and awaits the whole list.
        val mapper = ProposalMapperAdapter(
            14, this, ProposalRepository::class.java, "mapProposalDaoToProposalVO",
            "mapProposalDaoToProposalVO(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Ljava/lang/String;Ljava/lang/Long;Ljava/util/Map;Ljava/util/List;)Lcom/valtatix/sign/common/model/vo/proposal/ProposalVO;",
            0, 2
        )
        val tables = arrayOf("ProposalDao")
        val queries: QueryHost = database
        val driver = queries.driver
        val rowMapper = RowMapperLambda(9, mapper, queries)
        return QueryAwait.awaitList(
            SimpleRowQuery(
                1540279732, tables, driver, "ProposalDao.sq", "getListOfProposalDaos",
                "SELECT pd.request_id, pd.pairingTopic, pd.name, pd.description, pd.url, pd.icons, pd.relay_protocol, pd.relay_data, pd.proposer_key, pd.properties, pd.redirect, pd.expiry, pd.scoped_properties, pd.authentication\nFROM ProposalDao pd",
                rowMapper
            )
        )
    }

    /**
     * Returns right after launching; the RepositoryJob built from this repository and the topic
     * runs on the imported scope, not the caller's.
     */
    fun launchOnScope(pollRequestTopic: String) {
        scope.launch(block = RepositoryJob(this, pollRequestTopic, null, 9) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mapProposalDaoToProposalVO(
            repository: ProposalRepository, requestId: Long, pairingTopic: String, name: String, description: String, url: String, icons: List<String>,
            relayProtocol: String, relayData: String?, proposerKey: String, properties: Map<String, String>?, redirect: String?, expiry: Long?, scopedProperties: Map<String, List<String>>?, authentication: List<String>?
        ): ProposalVO {
            // Each mapped row costs two more queries, one per namespace table, both looked up by
            // requestId.
            val requiredQueries = repository.requiredNamespaceQueries
            val requiredMapper = NamespaceRowMapper(0)
            val requiredQuery: RowQuery = NamespaceByIdQuery(requiredQueries, requestId, RowMapperLambda(11, requiredMapper, requiredQueries), 3)
            // toMap keeps the last pair for a repeated key, so duplicate namespace keys collapse
            // to one entry.
            val requiredNamespaces = (requiredQuery.executeAsList() as Iterable<Pair<String, Namespace.Proposal>>).toMap()
            val optionalQueries = repository.optionalNamespaceQueries
            val optionalMapper = NamespaceRowMapper(1)
            val optionalNamespaces = (NamespaceByIdQuery(optionalQueries, requestId, RowMapperLambda(1, optionalMapper, optionalQueries), 2)
                .executeAsList() as Iterable<Pair<String, Namespace.Proposal>>).toMap()
            // A null authentication column gives an empty list, and a string that decodes to null
            // makes the !! below throw.
            val proposalRequests: List<PayloadParams> = if (authentication != null) {
                authentication.map {
                    repository.moshi.adapter(PayloadParams::class.java).fromJson(it)
                }.map {
                    normalizePayloadParams(it!!)
                }
            } else listOf()
            // expiry is wrapped in Expiry only when present, and the topic string is wrapped in
            // PairingTopic.
            return ProposalVO(
                requestId, PairingTopic(pairingTopic), name, description, url, icons, redirect,
                requiredNamespaces, optionalNamespaces, properties, scopedProperties, proposerKey,
                relayProtocol, relayData, expiry?.let { Expiry(it) }, ProposalRequests(proposalRequests)
            )
        }

        @JvmStatic
        fun normalizePayloadParams(pollRequest: PayloadParams): PayloadParams {
            var chains = pollRequest.b

            // A single entry holding a comma-separated list is split into its items
            if (chains.size == 1 && chains.first().contains(",")) {
                // Only a single entry is split, with blanks dropped: ["a, ,b"] becomes ["a", "b"],
                // while ["a,b", "c"] stays unchanged.
                chains = chains.first()
                    .split(',')
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
            }

            // Same splitting for the optional list
            var signedChains = pollRequest.l
            if (signedChains != null) {
                if (signedChains.size == 1 && signedChains.first().contains(",")) {
                    signedChains = signedChains.first()
                        .split(',')
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                }
            }

            // Same splitting for every value of the optional map
            var signedChainsEthMethods = pollRequest.m_2
            // Null l and m_2 stay null; a map value is split when its only element's toString
            // contains a comma.
            if (signedChainsEthMethods != null) {
                val updatedMethods = signedChainsEthMethods.mapValues { entry ->
                    val methods = entry.value
                    if (methods.size == 1 && methods.first().toString().contains(",")) {
                        methods.first().toString()
                            .split(',')
                            .map { it.trim() }
                            .filter { it.isNotEmpty() }
                    } else {
                        methods
                    }
                }
                signedChainsEthMethods = updatedMethods
            }
            // The copy passes the other fields through unchanged and substitutes the three
            // possibly split values.
            return pollRequest.copy(
                pollRequest.a, chains, pollRequest.c, pollRequest.d, pollRequest.e, pollRequest.f,
                pollRequest.g, pollRequest.h, pollRequest.i, pollRequest.j, pollRequest.k,
                signedChains, signedChainsEthMethods
            )
        }
    }
}
