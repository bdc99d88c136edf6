// Stand-in for androidx.compose.ui.node.ComposeUiNode (Jetpack Compose): the node factory and
// setters that lowered layout code applies (see j2.i_2).
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Function0<Object> Constructor = j2.i_2.b;
    Function2<Object, Object, Unit> SetModifier = j2.i_2.c;
    Function2<Object, Object, Unit> SetResolvedCompositionLocals = j2.i_2.d;
    Function2<Object, Object, Unit> SetMeasurePolicy = j2.i_2.e;
    Function2<Object, Object, Unit> SetCompositeKeyHash = j2.i_2.f;
}
