package callbacks

// One of ScrollDragState's R8-merged Function1 lambdas (Compose foundation's ScrollingLogic). Kind 15
// is its scroll-for-overscroll: a packed delta goes through the nested scroll with the state's
// current scope and source.

import scroll.drag.ScrollDragState

class IndexedCallback(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(delta: Any?): Any? = when (kind) {
        15 -> {
            val state = target as ScrollDragState
            ScrollDragState.dispatchFling(state, state.deltaTransformer, delta as Long, state.dragPhase)
        }
        else -> throw IllegalStateException("IndexedCallback kind $kind")
    }
}
