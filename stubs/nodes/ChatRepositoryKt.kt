// Stand-in for Compose ui's node invalidation (DrawModifierNode.invalidateDraw,
// invalidateSemantics-style state invalidation) under the invented name nodes.ChatRepositoryKt: the
// stand-in renderer has no draw or layout pass, and a node's state is read at the next composition, so
// there is nothing to invalidate.
package nodes

object ChatRepositoryKt {
    @JvmStatic fun invalidateDraw(node: Any) = Unit
    @JvmStatic fun invalidateState(node: Any) = Unit
}
