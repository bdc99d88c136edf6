package registry

import kotlinx.coroutines.flow.Flow

/**
 * Two sources whose latest pair of values is handed to [onSourcesChanged] (announcement.SuspendTask
 * kind 3 combines them, drops repeated pairs and cancels a handler still running for an older pair).
 */
class ChainRegistryHolder(
    val primary: Flow<Any?>,
    val secondary: Flow<Any?>,
    private val handler: suspend (Pair<Any?, Any?>) -> Unit,
) {
    suspend fun onSourcesChanged(sources: Pair<Any?, Any?>) = handler(sources)
}
