// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Jetpack Compose ui) under the
// invented name node.NodeOps: the node factory and its setters (as R8's j2.i_2).
package node;

public final class NodeOps {
    private NodeOps() { }
    public static final j2.NodeFactory factory = j2.i_2.b;
    public static final j2.NodeSetter setModifier = j2.i_2.c;
    public static final j2.NodeSetter setLocals = j2.i_2.d;
    public static final j2.NodeSetter setMeasurePolicy = j2.i_2.e;
    public static final j2.NodeSetter setKeyHash = j2.i_2.f;
}
