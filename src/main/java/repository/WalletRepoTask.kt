package repository

import app.wallet.WalletManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 1: app.wallet4.AgentStateLoader's wallet account load (on the IO dispatcher): the name of the account at [index]. */
class WalletRepoTask(
    private val manager: WalletManager, private val index: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = manager.getAccountName(index)
}
