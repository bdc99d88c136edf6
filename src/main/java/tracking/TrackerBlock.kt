package tracking

import app.wallet.WalletTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.callavia.phoneos.db.entity.TransactionEntity
import transactions.TokenCatalog

/**
 * R8's merged suspend block of the pending-transfer tracker, launched on its scope; kind 8 reads the
 * pending record's receipt from its chain and stores the outcome (WalletTask.refreshTransaction).
 */
class TrackerBlock(
    private val tracker: TokenCatalog,
    private val pending: TransactionEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> WalletTask().refreshTransaction(tracker, pending)
            else -> throw IllegalStateException("TrackerBlock kind $kind")
        }
    }
}
