// The WalletConnect Sign SDK's launched storage jobs (R8-merged suspend lambdas) under the invented name
// jobs.RepositoryJob, as app.sign.proposal.ProposalRepository launches them (compiles with it). Kind 9:
// launchOnScope(topic) deletes the proposal of that pairing topic with its namespaces.
package jobs

import app.sign.proposal.ProposalRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RepositoryJob(
    @JvmField val repository: Any?,
    @JvmField val topic: String,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (kind) {
            9 -> {
                val driver = (repository as ProposalRepository).database.driver
                val byTopic = "SELECT request_id FROM ProposalDao WHERE pairingTopic = ?"
                driver.execute(null, "DELETE FROM ProposalNamespaceDao WHERE session_id IN ($byTopic)") { it.bindString(1, topic) }
                driver.execute(null, "DELETE FROM OptionalNamespaceDao WHERE session_id IN ($byTopic)") { it.bindString(1, topic) }
                driver.execute(null, "DELETE FROM ProposalDao WHERE pairingTopic = ?") { it.bindString(1, topic) }
                repository.database.notifyQueries(0) { emit -> emit("ProposalDao"); emit("ProposalNamespaceDao"); emit("OptionalNamespaceDao") }
            }
            else -> throw IllegalArgumentException("No repository job of kind $kind")
        }
        return Unit
    }
}
