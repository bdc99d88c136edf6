// Stand-in for the WalletConnect Sign SDK's SQLDelight database (renamed package) on
// androiddriver.StatementDriver: creates the tables its stored statements name (ProposalDao and the
// proposal's required/optional namespace tables, with the columns those statements list) and hands out
// the queries objects the SDK's Koin module (app.di.ComponentDispatcher kinds 3-6, 12-15) asks for.
package com.valtatix.sign

import androiddriver.StatementDriver
import app.sign.storage.LinkStore
import app.sign.storage.NamespaceStore
import app.sign.storage.SessionStore
import app.sign.storage.TopicStore
import app.session.store.BindingTriple
import optionalnamespaces.OptionalNamespaceQueries
import sqlquery.JsonColumns
import proposaldb.ProposalQueries
import requirednamespaces.RequiredNamespaceQueries
import sqlquery.QueryHost

class SignDatabase(@JvmField val driver: StatementDriver) {
    init {
        driver.execute(null, "CREATE TABLE IF NOT EXISTS ProposalDao(request_id INTEGER PRIMARY KEY NOT NULL, pairingTopic TEXT NOT NULL, name TEXT NOT NULL, description TEXT NOT NULL, url TEXT NOT NULL, icons TEXT NOT NULL, relay_protocol TEXT NOT NULL, relay_data TEXT, proposer_key TEXT NOT NULL, properties TEXT, redirect TEXT, expiry INTEGER, scoped_properties TEXT, authentication TEXT)", null)
        for (table in listOf("ProposalNamespaceDao", "OptionalNamespaceDao")) {
            driver.execute(null, "CREATE TABLE IF NOT EXISTS $table(session_id INTEGER NOT NULL, key TEXT NOT NULL, chains TEXT, methods TEXT NOT NULL, events TEXT NOT NULL)", null)
        }
    }

    private val proposals = ProposalQueries(driver)
    private val proposalNamespaces = RequiredNamespaceQueries(driver)
    private val optionalNamespaces = OptionalNamespaceQueries(driver, BindingTriple(JsonColumns, JsonColumns, JsonColumns))

    fun getProposalDaoQueries(): ProposalQueries = proposals
    fun getProposalNamespaceDaoQueries(): RequiredNamespaceQueries = proposalNamespaces
    fun getOptionalNamespaceDaoQueries(): OptionalNamespaceQueries = optionalNamespaces
    fun getSessionDaoQueries(): SessionStore = SessionStore(driver)
    fun getNamespaceDaoQueries(): NamespaceStore = NamespaceStore(driver)
    fun getAuthenticateResponseTopicDaoQueries(): TopicStore = TopicStore(driver)
    fun getLinkModeDaoQueries(): LinkStore = LinkStore(driver)
    fun getTempNamespaceDaoQueries(): QueryHost = QueryHost(driver)
}
