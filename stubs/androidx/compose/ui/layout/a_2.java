// Stand-in for Jetpack Compose ui's LayoutIdKt under R8's name androidx.compose.ui.layout.a_2:
// c(modifier, id) = Modifier.layoutId(id).
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() { }
    public static l1.o_2 c(androidx.compose.ui.Modifier modifier, Object layoutId) { return composestub.Mods.mark(modifier, "layoutId", layoutId); }
}
