// Stand-ins for the WalletConnect Sign SDK's storage layer under R8's names in app.sign.storage, as its
// Koin module (app.di.ComponentDispatcher kinds 3-15) builds it: the *Store names are the SQLDelight
// queries of com.valtatix.sign.SignDatabase (ProposalStore, RequiredNamespaceStore and
// OptionalNamespaceStore the ones app.sign.proposal.ProposalRepository reads); the repositories and the
// request cache are only built.
package app.sign.storage

import androiddriver.StatementDriver
import app.sign.mapping.RecordMapper
import sqlquery.QueryHost

typealias ProposalStore = proposaldb.ProposalQueries
typealias RequiredNamespaceStore = requirednamespaces.RequiredNamespaceQueries
typealias OptionalNamespaceStore = optionalnamespaces.OptionalNamespaceQueries

class SessionStore(driver: StatementDriver) : QueryHost(driver)
class NamespaceStore(driver: StatementDriver) : QueryHost(driver)
class TopicStore(driver: StatementDriver) : QueryHost(driver)
class LinkStore(driver: StatementDriver) : QueryHost(driver)

class SessionRepository(
    @JvmField val sessionStore: SessionStore,
    @JvmField val namespaceStore: NamespaceStore,
    @JvmField val requiredNamespaceStore: RequiredNamespaceStore,
    @JvmField val optionalNamespaceStore: OptionalNamespaceStore,
    @JvmField val recordMapper: RecordMapper
)

class TopicRepository(@JvmField val topicStore: TopicStore)

class LinkRepository(@JvmField val linkStore: LinkStore)

class RequestCache
