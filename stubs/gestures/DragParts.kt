// Stand-ins for Jetpack Compose foundation's drag gesture node under the invented package gestures:
// DragNode (DragGestureNode, which z.h0_2 already stands for under R8's name: which changes may drag,
// its drag event channel (z.h0_2's M0) and whether the loop that reads it runs, its coroutine scope,
// what a drag delta does), DragDelta (DragEvent.DragDelta = z.u0_2: a packed offset) and DragEventLoop
// (the loop that takes the node's events off its channel and hands each delta to the node).
package gestures

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

open class DragNode(
    @JvmField var canDrag: Function1<*, *>,
    @JvmField var onDrag: (Long) -> Unit,
) : z.h0_2() {
    @JvmField var isListening = false
    @Suppress("UNCHECKED_CAST")
    var eventChannel: Channel<Any?>?
        get() = M0 as Channel<Any?>?
        set(value) { M0 = value }

    fun coroutineScope(): CoroutineScope = nodeScope()
}

typealias DragDelta = z.u0_2

class DragEventLoop(
    private val node: DragNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = node.eventChannel ?: return
        for (event in channel) {
            if (event is DragDelta) node.onDrag(event.a)
        }
    }
}
