/*
 * Launches one SelectIndexCoroutine on the captured scope each time it is invoked, passing the
 * stored state and index, and returns Unit at once without waiting for the job.
 */
package app.wallet4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CoroutineLauncher2 : () -> Any? {
    private val scope: CoroutineScope
    private val state: i0.d_2
    private val index: Int
    private val variant: Int

    constructor(scope: CoroutineScope, state: i0.d_2, index: Int, variant: Int) {
        this.variant = variant
        this.scope = scope
        this.state = state
        this.index = index
    }

    override operator fun invoke(): Any? {
        // Every variant launches the same job, tagged with its own variant number
        when (variant) {
            0 -> {
                val job = SelectIndexCoroutine(state, index, null, 0)
                scope.launch(block = job)
            }
            1 -> {
                val job = SelectIndexCoroutine(state, index, null, 1)
                scope.launch(block = job)
            }
            else -> {
                // Every variant other than 0 and 1 lands here with tag 2, so for example variant 5
                // launches the same job as variant 2.
                val job = SelectIndexCoroutine(state, index, null, 2)
                scope.launch(block = job)
            }
        }
        return Unit
    }
}
