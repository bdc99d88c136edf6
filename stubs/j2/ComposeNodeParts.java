// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (node factory and setters) (Jetpack Compose) under the invented name j2.ComposeNodeParts.
package j2;

public final class ComposeNodeParts {
    private ComposeNodeParts() { }
    public static final kotlin.jvm.functions.Function0<Object> nodeFactory = j2.i_2.b;
    public static final NodeFactory factory = j2.i_2.b;
    public static final kotlin.jvm.functions.Function0<Object> b = j2.i_2.b;
    public static final NodeSetter setModifier = j2.i_2.c;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> c = j2.i_2.c;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setLocals = j2.i_2.d;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setCompositionLocals = j2.i_2.d;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> d = j2.i_2.d;
    public static final NodeSetter setLocalMap = j2.i_2.d;
    public static final NodeSetter setMeasurePolicy = j2.i_2.e;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> e = j2.i_2.e;
    public static final NodeSetter setKeyHash = j2.i_2.f;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> nodeKey = j2.i_2.f;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> f = j2.i_2.f;
}
