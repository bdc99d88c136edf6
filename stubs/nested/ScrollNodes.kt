// Stand-ins for Jetpack Compose ui's nested scroll: NestedScrollDispatcher (invented name
// nested.ScrollDispatcher: the node it dispatches from) and NestedScrollNode (nested.ScrollNode:
// a parent that may consume before and after its child scrolls, through its connection).
package nested

class ScrollDispatcher {
    var node: ScrollNode? = null
}

open class ScrollNode(
    /** Consumes before the child: (source, available) -> consumed. */
    val onPreScroll: ((Int, Long) -> Long)? = null,
    /** Consumes after the child: (source, consumed, available) -> consumed. */
    val onPostScroll: ((Int, Long, Long) -> Long)? = null,
) {
    var isAttached: Boolean = false
    var parentNode: ScrollNode? = null

    open fun preScroll(source: Int, available: Long): Long = onPreScroll?.invoke(source, available) ?: 0L

    open fun postScroll(source: Int, consumed: Long, available: Long): Long =
        onPostScroll?.invoke(source, consumed, available) ?: 0L
}
