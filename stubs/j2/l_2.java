// Stand-in for androidx.compose.ui.node.DelegatableNode (Jetpack Compose) under R8's name j2.l_2: a
// node of a layout node's modifier chain (l1.q_2 is the one kind of it here).
package j2;

public interface l_2 {
}
