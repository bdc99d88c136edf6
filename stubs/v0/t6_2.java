// Stand-in for androidx.compose.material3.TabRowDefaults (Jetpack Compose) under R8's name v0.t6_2:
// a.a(modifier, height, color, composer, changed, defaults) draws a tab row's indicator (SecondaryIndicator);
// b(tabPosition) = Modifier.tabIndicatorOffset(tabPosition).
package v0;

public final class t6_2 {
    public static final t6_2 a = new t6_2();
    private t6_2() { }
    public void a(Object... args) { composestub.Lowered.call("divider", -1, 0, args); }
    public static l1.o_2 b(r6_2 tabPosition) { return composestub.Mods.mark(l1.o_2.a, "tabIndicatorOffset"); }
}
