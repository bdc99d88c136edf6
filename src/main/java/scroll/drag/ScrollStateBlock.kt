package scroll.drag

import kotlin.coroutines.Continuation

// One of ScrollDragState's R8-merged lambdas (Compose foundation's ScrollingLogic and its draggable
// state). Sources: 1 is a drag (user input), 2 a fling. The continuation argument is never read.

/**
 * Kind 4: the body of a scroll that has taken the scrollable state over. The state's scope
 * becomes the outer one, and [block] runs with a nested scope that dispatches through it.
 */
class ScrollStateBlock(
    val logic: ScrollDragState,
    val block: Function2<*, *, *>,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (DeltaConsumer) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: DeltaConsumer) {
        logic.deltaTransformer = scope
        val nested = NestedScope { offset, source ->
            logic.dragPhase = source
            ScrollDragState.dispatchFling(logic, scope, offset, source)
        }
        (block as suspend (NestedScope) -> Unit).invoke(nested)
    }
}
