// Stand-in for androidx.compose.material3 TabRow (Jetpack Compose) under R8's name v0.c7_2:
// c(selectedTabIndex, modifier, ..., tabs).
package v0;

public final class c7_2 {
    private c7_2() { }
    public static void c(Object... a) { composestub.Lowered.call("row", -1, 1, a); }
}
