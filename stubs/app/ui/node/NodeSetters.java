// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Jetpack Compose ui) under the
// invented name app.ui.node.NodeSetters: constructor and the setters (as R8's j2.i_2).
package app.ui.node;

public final class NodeSetters {
    private NodeSetters() { }
    public static final j2.NodeFactory constructor = j2.i_2.b;
    public static final j2.NodeSetter setModifier = j2.i_2.c;
    public static final j2.NodeSetter setLocals = j2.i_2.d;
    public static final j2.NodeSetter setMeasurePolicy = j2.i_2.e;
    public static final j2.NodeSetter setCompositeKeyHash = j2.i_2.f;
}
