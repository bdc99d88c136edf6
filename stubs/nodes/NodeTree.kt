// Stand-in for Jetpack Compose ui's node-tree traversal (DelegatableNode.findNearestAncestor) under
// the invented name nodes.NodeTree, for nested scroll nodes.
package nodes

import nested.ScrollNode

object NodeTree {
    /** The nearest attached ancestor of [node], or null. */
    @JvmStatic
    fun findAncestor(node: ScrollNode): ScrollNode? {
        var p = node.parentNode
        while (p != null && !p.isAttached) p = p.parentNode
        return p
    }
}
