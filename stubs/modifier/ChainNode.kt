// Stand-in for Jetpack Compose ui's Modifier.Node as a node chain holds it, under the invented name
// modifier.ChainNode (KycAction 17): its kind bits, the kinds of it and the nodes below it, its parent in
// the chain, whether it is attached, and the layout node (HostNode) it belongs to.
package modifier

open class ChainNode {
    var kindSet = 0
    var aggregateKindSet = 0
    var parent: ChainNode? = null
    var isAttached = true
    var host: nodes.HostNode? = null
}
