// Stand-in for androidx.compose.material3 TopAppBar (Jetpack Compose) under R8's name v0.t_2:
// b(title, modifier, navigationIcon, actions, ...).
package v0;

public final class t_2 {
    private t_2() { }
    public static void b(Object... a) { composestub.Lowered.call("row", -1, 1, a); }
}
