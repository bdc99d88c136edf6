// Stand-in for the WalletConnect Sign SDK's SQLDelight-generated queries of a proposal's required
// namespaces (the ProposalNamespaceDao table; the insert's SQL is the one the tree's copy,
// exchange/store/ProposalNamespaceQueries, runs) under the invented name RequiredNamespaceQueries.
package requirednamespaces

import androiddriver.StatementDriver
import optionalnamespaces.NamespaceInsertBinder
import sqlquery.QueryHost

class RequiredNamespaceQueries(driver: StatementDriver) : QueryHost(driver) {
    fun insertNamespace(sessionId: Long, key: String, chains: List<String>?, methods: List<String>, events: List<String>) {
        driver.execute(
            1451215169,
            "INSERT OR ABORT INTO ProposalNamespaceDao(session_id, key, chains, methods, events)\nVALUES (?, ?, ?, ?, ?)",
            NamespaceInsertBinder(sessionId, key, chains, methods, events)
        )
        notifyQueries(1451215169) { it("ProposalNamespaceDao") }
    }
}
