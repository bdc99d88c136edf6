// Stand-in for androidx.compose.material3 ModalBottomSheet (Jetpack Compose) under R8's name v0.g3_2:
// a(onDismissRequest, modifier, ..., content).
package v0;

public final class g3_2 {
    private g3_2() { }
    public static void a(Object... a) { composestub.Lowered.call("sheet", -1, 1, a); }
}
