// Stand-ins for Jetpack Compose foundation's content-in-viewport node parts under the invented names
// in scrolling (TaskLambda kind 11): the node (ViewportNode: its pending bring-into-view requests,
// viewport size, the focused child it tracks), a request (PendingRequest: its current bounds and the
// caller waiting on it), the animation target that takes the scroll delta (AnimationTarget) and the
// scroll's spec (ScrollSpec).
package scrolling

import shapes.Bounds

class PendingRequest(@JvmField val currentBounds: () -> Bounds?, @JvmField val continuation: kotlin.coroutines.Continuation<Unit>)

class AnimationTarget {
    @JvmField var value: Float = 0f
}

class ScrollSpec

class ViewportNode(@JvmField val viewportSize: Long) {
    /** The pending requests, oldest first (a MutableVector's items: size, content, removeAt). */
    class Requests {
        private val list = ArrayList<Any?>()
        val size: Int get() = list.size
        val content: Array<Any?> get() = list.toTypedArray()
        fun add(request: PendingRequest) { list.add(request) }
        fun removeAt(index: Int): Any? = list.removeAt(index)
    }

    class Queue {
        @JvmField val items = Requests()
    }

    @JvmField val requests = Queue()
    @JvmField var trackingFocusedChild: Boolean = false
    @JvmField var focusedChild: Bounds? = null

    fun focusedChildBounds(): Bounds? = focusedChild

    /** Whether [bounds] lies inside a viewport of the packed [size] (width high, height low). */
    fun isFullyVisible(bounds: Bounds, size: Long): Boolean {
        val width = (size ushr 32).toFloat()
        val height = (size and 0xffffffffL).toFloat()
        return bounds.left >= 0f && bounds.top >= 0f && bounds.right <= width && bounds.bottom <= height
    }

    companion object {
        /** How far to scroll to bring the oldest pending request into view (0 when none waits). */
        @JvmStatic
        fun scrollDeltaFor(node: ViewportNode, spec: ScrollSpec): Float {
            val bounds = node.requests.items.content.firstOrNull()?.let { (it as PendingRequest).currentBounds() } ?: return 0f
            val height = (node.viewportSize and 0xffffffffL).toFloat()
            return when {
                bounds.top < 0f -> bounds.top
                bounds.bottom > height -> bounds.bottom - height
                else -> 0f
            }
        }
    }
}
