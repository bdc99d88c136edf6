// Stand-in for androidx.compose.material3 FilterChip (Jetpack Compose) under R8's name v0.a1_2:
// b(selected, onClick, label, modifier, ...).
package v0;

public final class a1_2 {
    private a1_2() { }
    public static void b(Object... a) { composestub.Lowered.call("button", 1, 3, a); }
}
