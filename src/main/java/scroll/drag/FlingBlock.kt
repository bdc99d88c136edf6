package scroll.drag

import kotlin.coroutines.Continuation
import units.VelocityValue

// One of ScrollDragState's R8-merged lambdas (Compose foundation's ScrollingLogic and its draggable
// state). Sources: 1 is a drag (user input), 2 a fling. The continuation argument is never read.

/** The fling itself, as the overscroll effect hands it on: gives the velocity left. */
class FlingBlock(val logic: ScrollDragState, val completion: Continuation<*>?) : suspend (Long) -> VelocityValue {
    override suspend fun invoke(velocity: Long): VelocityValue = logic.dragBy(velocity)
}
