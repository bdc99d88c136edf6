// Stand-in for the block lambda of Compose material3's internal anchoredDrag to a target (Jetpack
// Compose material3) under the invented name ui.BlockRunner: runs the caller's drag block on the
// state with the inputs restartable read and the state's target (kind tells which drag's).
package ui

import app.holder.StateHolder
import kotlin.coroutines.Continuation

class BlockRunner(
    private val block: suspend StateHolder.(Any?, Any?) -> Unit,
    private val holder: StateHolder,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(inputs: Any?) = holder.block(inputs, holder.dragTarget)
}
