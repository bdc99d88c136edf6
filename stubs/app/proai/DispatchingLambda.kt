// Stand-in for Jetpack Compose foundation's MutatorMutex under the invented name
// app.proai.DispatchingLambda (ScrollDragState's mutatorMutex): mutations of one scrollable state
// run one at a time; built as (kind, target) it is R8's merged accessibility-action lambda.
package app.proai

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class DispatchingLambda() : () -> Boolean {
    private val mutex = Mutex()
    private var kind = -1
    private var target: Any? = null

    /** R8's merged lambda (kind, target): kind 9 is a key-repeat node's long-click action. */
    constructor(kind: Int, target: Any?) : this() {
        this.kind = kind
        this.target = target
    }

    override fun invoke(): Boolean = when (kind) {
        9 -> {
            (target as app.keypress.KeyRepeatController).onRelease?.invoke()
            true
        }
        else -> false
    }

    suspend fun <R> mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> R): R =
        mutex.withLock { block() }
}
