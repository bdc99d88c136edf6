// Stand-in for the block lambda of Compose material3's internal anchoredDrag (Jetpack Compose
// material3) under the invented name actions.StateBlock: runs the caller's drag block on the state
// (its drag scope) with the inputs restartable read (kind tells which drag's).
package actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import state.TrackedState

class StateBlock(
    private val block: Function3<Any?, Any?, Any?, Any?>,
    private val state: TrackedState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(inputs: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(state, inputs, it) }
    }
}
