// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Jetpack Compose) under R8's name
// j2.i_2: b = the node factory, c = SetModifier, d = SetCompositionLocalMap, e = SetMeasurePolicy,
// f = SetCompositeKeyHash. The stand-in's node takes its kind from the measure policy and keeps
// its modifier.
package j2;

import composestub.Node;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i_2 {
    private i_2() { }
    public static final NodeFactory b = () -> null;
    public static final NodeSetter c = (node, modifier) -> { ((Node) node).setModifier(modifier); return Unit.INSTANCE; };
    public static final NodeSetter d = (node, locals) -> Unit.INSTANCE;
    public static final NodeSetter e = (node, policy) -> {
        if (policy instanceof composestub.Policy) ((Node) node).setKind(((composestub.Policy) policy).getKind());
        return Unit.INSTANCE;
    };
    public static final NodeSetter f = (node, hash) -> Unit.INSTANCE;
}
