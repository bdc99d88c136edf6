// Stand-in for androidx.compose.foundation.layout.RowScope (Jetpack Compose) under R8's name d0.c1_2;
// a(scope, weight) = Modifier.weight; a = RowScopeInstance. The one scope object is composestub.AllScopes.
package d0;

public interface c1_2 extends androidx.compose.foundation.layout.RowScope {
    /** RowScopeInstance: the one scope object. */
    c1_2 a = composestub.AllScopes.INSTANCE;
    static l1.o_2 a(Object scope, float weight) { return composestub.Mods.with(null, new androidx.compose.foundation.layout.LayoutWeightElement(weight, true)); }
    static l1.o_2 a(Object scope, int weight) { return a(scope, (float) weight); }
}
