// Stand-ins for Jetpack Compose ui's modifier-local manager under the invented names focus.FocusInvalidator
// (the nodes and keys inserted and removed since the last pass, parallel lists) and focus.FocusScope (a
// modifier-local key): a pass refreshes each node that reads a changed key; the same name holds focus invalidation's
// invalidated targets and event nodes, active target and callback (KycAction 17).
package focus

import nodes.ElementNode
import nodes.ModifierVector
import modifiers.ModifierNode

class FocusScope

class FocusInvalidator(val onInvalidated: () -> Unit = {}) {
    /** Focus invalidation (KycAction 17): the invalidated targets and event nodes, the active target, whether a pass is scheduled. */
    val invalidatedTargets = LinkedHashSet<FocusTarget>()
    val invalidatedNodes = NodeSet()
    val activeTargetRef = java.util.concurrent.atomic.AtomicReference<FocusTarget?>(null)
    var scheduled = false

    @JvmField val addedNodes = ModifierVector()
    @JvmField val addedScopes = ModifierVector()
    @JvmField val removedNodes = ModifierVector()
    @JvmField val removedScopes = ModifierVector()
    @JvmField var versionChanged = false

    companion object {
        /** The node reads [scope] when it is an element node that has read it: it is refreshed. */
        @JvmStatic
        fun scopesToRemove(node: ModifierNode, scope: FocusScope, result: HashSet<ElementNode>) {
            if (node is ElementNode && scope in node.readScopes) result.add(node)
        }
    }
}
