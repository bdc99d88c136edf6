// Stand-in for Jetpack Compose ui's Modifier.Node under the invented name modifiers.ModifierNode: whether it is
// attached.
package modifiers

open class ModifierNode {
    @JvmField var isAttached: Boolean = false
}
