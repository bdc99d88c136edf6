// Stand-ins for Jetpack Compose foundation's bring-into-view scrolling under the invented names the
// files use (beside gestures/GestureParts): the queue of bring-into-view requests waiting for a
// scroll (ScrollRequests), the node's animated scroll through its scroll.drag.ScrollDragState
// (ScrollingLogic), and ScrollingLogic.scroll.
package gestures

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import scroll.drag.NestedScope
import scroll.drag.ScrollDragState

/** Bring-into-view requests waiting for the scroll to finish. */
class ScrollRequests {
    private val waiting = mutableListOf<CancellableContinuation<Unit>>()

    suspend fun await() = suspendCancellableCoroutine<Unit> { c -> synchronized(waiting) { waiting.add(c) } }

    private fun drain(): List<CancellableContinuation<Unit>> = synchronized(waiting) { waiting.toList().also { waiting.clear() } }

    fun resumeAll() = drain().forEach { it.resume(Unit) }

    fun cancelAll(cause: Throwable?) = drain().forEach { it.cancel(cause) }
}

/**
 * Scrolls the spec's area into the node's viewport through [scope], one step a frame; a step the
 * content can't scroll (its edge is reached) ends the animation by cancelling [job].
 */
suspend fun ScrollNode.animateScroll(scope: NestedScope, animation: ScrollAnimation, spec: ScrollSpec, job: Job) {
    val logic = scrollingLogic
    animation.target = ScrollNode.targetFor(this, spec)
    animation.run({ step ->
        val consumed = logic.axisComponent(scope.scrollBy(logic.toAxisOffset(step), 1))
        animation.target -= consumed
        viewportStart += consumed
        if (consumed == 0f) job.cancel()
        consumed
    }, {})
}

/** ScrollingLogic.scroll: [block] runs with the state taken over at [priority]. */
suspend fun ScrollDragState.scroll(priority: MutatePriority, block: suspend NestedScope.() -> Unit) =
    mutateScroll(priority, block as Function2<*, *, *>)
