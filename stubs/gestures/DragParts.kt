// Stand-ins for Jetpack Compose foundation's drag gesture node under the invented package gestures:
// DragNode (DragGestureNode: which changes may drag, its drag event channel and whether the loop that
// reads it runs, its coroutine scope, what a drag delta does), DragDelta (DragEvent.DragDelta: a packed
// offset) and DragEventLoop (the loop that takes the node's events off its channel and hands each
// delta to the node).
package gestures

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

open class DragNode(
    @JvmField var canDrag: Function1<*, *>,
    @JvmField var onDrag: (Long) -> Unit,
) : modifier.BaseNode() {
    @JvmField var isListening = false
    @JvmField var eventChannel: Channel<Any?>? = null

    fun coroutineScope(): CoroutineScope = nodeScope()
}

class DragDelta(@JvmField val delta: Long)

class DragEventLoop(
    private val node: DragNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = node.eventChannel ?: return
        for (event in channel) {
            if (event is DragDelta) node.onDrag(event.delta)
        }
    }
}
