package scroll.drag

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

// One of ScrollDragState's R8-merged lambdas (Compose foundation's ScrollingLogic and its draggable
// state). Sources: 1 is a drag (user input), 2 a fling. The continuation argument is never read.

/**
 * The fling animation: flings [available] along the axis and leaves the velocity left in
 * [remaining]. It is the lowered form of a suspend (NestedScope) -> Unit (a Function2 of the
 * scope and the caller's continuation), as ScrollDragState.mutateScroll takes it.
 */
class DragScrollBlock(
    val logic: ScrollDragState,
    val remaining: Ref.LongRef,
    val available: Long,
    val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (this::fling as suspend (NestedScope) -> Unit)
            .startCoroutineUninterceptedOrReturn(scope as NestedScope, continuation as Continuation<Unit>)

    private suspend fun fling(scope: NestedScope) {
        val flingScope = DeltaConsumer { pixels ->
            logic.reverseDelta(logic.axisComponent(scope.scrollBy(logic.reverseOffset(logic.toAxisOffset(pixels)), 2)))
        }
        val left = logic.flingBehavior.performFling(flingScope, logic.reverseDelta(logic.axisComponent(available)))
        remaining.element = logic.toAxisOffset(logic.reverseDelta(left))
    }
}
