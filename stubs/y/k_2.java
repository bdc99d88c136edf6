// Stand-in for androidx.compose.foundation's ContextMenuState (Jetpack Compose foundation) under R8's
// name y.k_2: a = its status (a MutableState; y.h_2.a is Closed).
package y;

public final class k_2 {
    public final androidx.compose.runtime.MutableState<Object> a = new z0.v0_2<Object>(h_2.a);
}
