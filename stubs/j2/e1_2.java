// Stand-in for androidx.compose.ui.node.NodeCoordinator (Jetpack Compose) under R8's name j2.e1_2: the
// layout coordinates of a layout node; e1 = its lookahead delegate (null outside a lookahead scope), R0() reads it.
package j2;

public class e1_2 {
    public final h0_2 layoutNode;

    public e1_2(h0_2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    public o0_2 e1;

    public o0_2 R0() {
        return e1;
    }
}
