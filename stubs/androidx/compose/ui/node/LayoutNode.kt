// Stand-in for Jetpack Compose's LayoutNode (androidx.compose.ui.node): a node of the layout tree
// with its z-index and its place in its parent's placement order; ZComparator orders nodes by
// z-index, then by placement order (what semantics ordering falls back to on ties).
package androidx.compose.ui.node

class LayoutNode(val zIndex: Float = 0f, val placeOrder: Int = 0) {
    companion object {
        @JvmField
        val ZComparator: Comparator<LayoutNode> = compareBy<LayoutNode> { it.zIndex }.thenBy { it.placeOrder }
    }
}
