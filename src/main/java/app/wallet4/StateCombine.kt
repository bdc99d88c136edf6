package app.wallet4

import kotlin.coroutines.Continuation

/**
 * Kind 4: AgentStateLoader's combine of the address mode, the pinned wallet and its chain: the mode,
 * so that a change of any of the three reloads the wallet (EventCollector kind 10 takes the mode).
 */
class StateCombine(@Suppress("unused") private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(mode: Any?, wallet: Any?, chain: Any?): Any? = mode
}
