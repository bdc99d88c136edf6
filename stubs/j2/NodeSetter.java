// Stand-in for the node setters of androidx.compose.ui.node.ComposeUiNode (Jetpack Compose ui)
// under the invented name j2.NodeSetter: (node, value) -> Unit.
package j2;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>, node.ComposeNodeKey { }
