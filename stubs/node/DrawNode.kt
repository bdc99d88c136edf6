// Stand-in for Jetpack Compose ui's DrawModifierNode under the invented name node.DrawNode: draws into a
// node.NodeDrawScope.
package node

interface DrawNode {
    fun draw(drawScope: NodeDrawScope)
}
