package app.wallet4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 0: reads the native balance of the chain under [key] again (started with launch(block = ...)). */
class KeyedTask(
    private val vm: PortfolioViewModel,
    private val key: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> vm.startTokenTracking(key)
            else -> throw IllegalStateException("KeyedTask kind $kind")
        }
    }
}
