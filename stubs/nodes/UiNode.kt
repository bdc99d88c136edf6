// Stand-ins for Jetpack Compose ui's layout tree under the invented names in nodes: UiNode is a LayoutNode (its
// children, whether a remeasure is pending, its modifier chain's head, its measure and lookahead passes),
// ElementNode a modifier node that reads modifier locals and is refreshed when one changes, ModifierVector
// Compose's MutableVector (vector.MutableVector, sixteen slots at first), Coordinator the graphics layer scope that a layer block runs in
// (the outline is made from its shape).
package nodes

import geometry.Bounds
import geometry.Size
import modifiers.ModifierNode
import vectors.VectorHolder

class ModifierVector : vector.MutableVector<Any?>(arrayOfNulls(16))

open class ElementNode : ModifierNode() {
    @JvmField val readScopes = HashSet<Any?>()
    @JvmField var refreshCount = 0

    open fun refresh() {
        refreshCount++
    }
}

class UiNode {
    class Chain(@JvmField var head: ModifierNode = ModifierNode())
    class Pass(@JvmField var dirty: Boolean = false)
    class Layout(@JvmField val measurePass: Pass = Pass(), @JvmField var lookaheadPass: Pass? = null)

    @JvmField val chain = Chain()
    @JvmField val layout = Layout()
    @JvmField val childList = VectorHolder(ArrayList())
    @JvmField var pending = false

    fun children(): VectorHolder = childList
    fun isPending(): Boolean = pending

    companion object {
        /** A remeasure of [node] (its measure pass dirty, pending until laid out). */
        @JvmStatic
        fun requestUpdate(node: UiNode, forceRequest: Boolean, mask: Int) {
            node.layout.measurePass.dirty = true
            node.pending = true
        }
    }
}

object Coordinator {
    fun interface OutlineShape {
        fun createOutline(size: Long, direction: Any?, density: Any?): Any?
    }

    class GraphicsScope {
        @JvmField var shape: OutlineShape = OutlineShape { size, _, _ -> Bounds(0f, 0f, Size.width(size), Size.height(size)) }
        @JvmField var size: Long = 0L
        @JvmField var direction: Any? = null
        @JvmField var density: Any? = null
        @JvmField var outline: Any? = null
    }

    @JvmField val graphicsScope = GraphicsScope()
}
