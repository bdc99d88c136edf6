// Stand-ins for Jetpack Compose ui's layout nodes under invented names in node: LayoutNode (its layout state, whether layout or
// measure is pending, deactivated, placed, its modifier chain's head, the positioned-dispatch flag and its children),
// UserMessage (LayoutState), a delegating node (its first delegate), a node told of its global position
// (PositionAwareNode), and DelegatableNodes (requireCoordinator: the node's coordinator; pop: the last node of a stack).
package node

import modifier.ModifierNode
import vector.MutableVector

enum class UserMessage { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

open class DelegatingNode : ModifierNode() {
    @JvmField var delegate: ModifierNode? = null
}

interface PositionAwareNode {
    fun onGloballyPositioned(coordinates: Any?)
}

object DelegatableNodes {
    @JvmStatic
    fun requireCoordinator(node: ModifierNode, kind: Int): Any? = node

    @JvmStatic
    fun pop(stack: MutableVector<ModifierNode>?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as ModifierNode
}

class LayoutNode {
    class Delegate(@JvmField var layoutState: UserMessage = UserMessage.Idle)
    class Chain(@JvmField var head: ModifierNode = ModifierNode())

    @JvmField val layoutDelegate = Delegate()
    @JvmField val nodes = Chain()
    @JvmField var layoutPending = false
    @JvmField var measurePending = false
    @JvmField var isDeactivated = false
    @JvmField var placed = true
    @JvmField var needsOnPositionedDispatch = false
    private val children = MutableVector(arrayOfNulls<LayoutNode>(16))

    fun isLayoutPending(): Boolean = layoutPending
    fun isMeasurePending(): Boolean = measurePending
    fun isPlaced(): Boolean = placed
    fun getChildren(): MutableVector<LayoutNode> = children
}
