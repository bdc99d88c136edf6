// Stand-in for androidx.compose.material3.FilterChipDefaults (Jetpack Compose) under R8's name v0.w1_2.
package v0;

public final class w1_2 {
    private w1_2() { }
    public static final Object a = null;
    public static Object b(Object... a) { return new androidx.compose.material3.SelectableChipColors(); }
}
