// Stand-in for androidx.compose.material3 ProgressIndicatorKt (Jetpack Compose) under R8's name
// v0.d4_2: a = CircularProgressIndicator(modifier, color, strokeWidth, ...).
package v0;

public final class d4_2 {
    private d4_2() { }
    public static void a(Object... a) { composestub.Lowered.call("progress", -1, 0, a); }
}
