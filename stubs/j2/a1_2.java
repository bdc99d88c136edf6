// Stand-in for androidx.compose.ui.node.NodeChain (Jetpack Compose) under R8's name j2.a1_2: a layout
// node's modifier nodes; e = head (its a0 holds the kinds of the whole chain), d = tail, c = the inner coordinator.
package j2;

public class a1_2 {
    public l1.q_2 e;
    public l1.q_2 d;
    public e1_2 c;
}
