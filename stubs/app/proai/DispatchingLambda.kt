// Stand-in for Jetpack Compose foundation's MutatorMutex under the invented name
// app.proai.DispatchingLambda (ScrollDragState's mutatorMutex): mutations of one scrollable state
// run one at a time.
package app.proai

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class DispatchingLambda {
    private val mutex = Mutex()

    suspend fun <R> mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> R): R =
        mutex.withLock { block() }
}
