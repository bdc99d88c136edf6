// Stand-in for Jetpack Compose ui's Modifier.Node chain links under the invented name modifier.ModifierNode: its node kinds, the
// kinds of it and the nodes after it (aggregateChildKindSet), and the next node (child).
package modifier

open class ModifierNode {
    @JvmField var kindSet: Int = 0
    @JvmField var aggregateChildKindSet: Int = 0
    @JvmField var child: ModifierNode? = null
}
