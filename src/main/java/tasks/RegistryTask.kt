package tasks

import app.wallet2.TokenRegistry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** app.wallet4.AgentStateLoader's token registry fetch (on the IO dispatcher): true when the registry is current (TokenRegistry.getAll). */
class RegistryTask(private val registry: TokenRegistry, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = registry.getAll()
}
