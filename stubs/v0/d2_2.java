// Stand-in for androidx.compose.material3 dialogs (Jetpack Compose) under R8's name v0.d2_2:
// a(onDismissRequest, ..., content).
package v0;

public final class d2_2 {
    private d2_2() { }
    public static void a(Object... a) { composestub.Lowered.call("dialog", -1, -1, a); }
}
