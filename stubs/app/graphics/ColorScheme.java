// Stand-in for androidx.compose.ui.graphics.Color.Companion (Jetpack Compose ui-graphics) under the
// invented name app.graphics.ColorScheme: unspecified = Color.Unspecified, withAlpha = copy(alpha).
package app.graphics;

public final class ColorScheme {
    private ColorScheme() { }
    public static final long unspecified = 16L;
    public static long withAlpha(float alpha, long color) { return s1.q_2.c(alpha, color); }
}
