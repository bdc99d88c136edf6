// Stand-in for androidx.compose.material3.ButtonDefaults (Jetpack Compose) under R8's name v0.y_2:
// a/e/f = button colors (kept as values; the stand-in renderer draws nothing).
package v0;

public final class y_2 {
    private y_2() { }
    public static final Object a = androidx.compose.material3.ButtonDefaults.ContentPadding;
    public static Object a(Object... a) { return new androidx.compose.material3.ButtonColors(16L, 16L, 16L, 16L); }
    public static Object e(Object... a) { return new androidx.compose.material3.ButtonColors(16L, 16L, 16L, 16L); }
    public static Object f(Object... a) { return new androidx.compose.material3.ButtonColors(16L, 16L, 16L, 16L); }
}
