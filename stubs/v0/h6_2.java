// Stand-in for androidx.compose.material3 SurfaceKt (Jetpack Compose) under R8's name v0.h6_2:
// a = Surface(modifier, shape, color, ..., content), b = Surface(onClick, modifier, ..., content).
package v0;

public final class h6_2 {
    private h6_2() { }
    public static void a(Object... a) { composestub.Lowered.call("box", -1, 0, a); }
    public static void b(Object... a) { composestub.Lowered.call("button", 0, 1, a); }
}
