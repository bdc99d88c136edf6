// Stand-ins for Jetpack Compose ui's LayoutNode and its node chain under the invented names nodes.HostNode,
// NodeChain and NodeLookup (KycAction 17): a layout node's chain (head and tail) and its parent; requireHost
// = the layout node of a focus target's node.
package nodes

import modifier.ChainNode

class NodeChain(val head: ChainNode, val tail: ChainNode)

class HostNode(val nodes: NodeChain, private val parent: HostNode?) {
    fun parentNode(): HostNode? = parent
}

object NodeLookup {
    @JvmStatic
    fun requireHost(target: focus.FocusTarget): HostNode = target.node.host ?: error("FocusTarget has no layout node")
}
