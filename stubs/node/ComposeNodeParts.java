// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (node factory and setters) (Jetpack Compose) under the invented name node.ComposeNodeParts.
package node;

/**
 * Several field names alias each shared j2.i_2 factory or setter, so same-target names are
 * interchangeable.
 */
public final class ComposeNodeParts {
    private ComposeNodeParts() { }
    public static final j2.NodeFactory nodeFactory = j2.i_2.b;
    public static final j2.NodeFactory factory = j2.i_2.b;
    public static final j2.NodeFactory b = j2.i_2.b;
    public static final j2.NodeSetter setModifier = j2.i_2.c;
    public static final j2.NodeSetter c = j2.i_2.c;
    public static final j2.NodeSetter setLocals = j2.i_2.d;
    public static final j2.NodeSetter setCompositionLocals = j2.i_2.d;
    public static final j2.NodeSetter d = j2.i_2.d;
    public static final j2.NodeSetter setMeasurePolicy = j2.i_2.e;
    public static final j2.NodeSetter e = j2.i_2.e;
    public static final j2.NodeSetter setKeyHash = j2.i_2.f;
    public static final j2.NodeSetter nodeKey = j2.i_2.f;
    public static final j2.NodeSetter f = j2.i_2.f;
}
