package app.navigation.ui

import app.security.ui.StateHolder
import z0.v0_2

/**
 * Kind 17 (MultiStepSuspendTask 2): mirrors the wallet lock into two states as it changes — whether it is
 * locked into [first] and when it last changed into [second].
 */
class NavigationSuspendLambda(
    private val lock: StateHolder,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        lock.state.collect { locked ->
            (first as v0_2<Any?>).value = locked
            (second as v0_2<Any?>).value = lock.lastUpdated
        }
    }
}
