// Stand-in for the WalletConnect sign engine's merged coroutine under the invented name the
// files use: kind 1 listens again on the settled sessions.
package walletconnect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionHandlerTask(
    private val handler: SessionHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) handler.resubscribe()
    }
}
