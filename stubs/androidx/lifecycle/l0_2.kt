// Stand-in for androidx lifecycle-runtime-ktx's repeatOnLifecycle coroutine under R8's name
// androidx.lifecycle.l0_2: runs the block each time the lifecycle reaches the state, cancelling it
// when the lifecycle falls below it (the real repeatOnLifecycle does the work).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class l0_2(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: suspend (CoroutineScope) -> Unit,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(state) { block(this) }
    }
}
