// Stand-in for the node constructor of androidx.compose.ui.node.ComposeUiNode (Jetpack Compose ui)
// under the invented name j2.NodeFactory.
package j2;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object>, node.ComposeNodeFactory { }
