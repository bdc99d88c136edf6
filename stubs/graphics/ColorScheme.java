// Stand-in for androidx.compose.ui.graphics.ColorKt (Jetpack Compose ui-graphics) under the invented
// name graphics.ColorScheme: fromArgb/colorOf(long) and fromArgbInt(int) = Color(...) (packed Long),
// unspecified = Color.Unspecified, withAlpha(alpha, color) = color.copy(alpha).
package graphics;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorScheme {
    private ColorScheme() { }
    public static final long unspecified = 16L;
    public static long fromArgb(long argb) { return ColorKt.Color(argb); }
    public static long colorOf(long argb) { return ColorKt.Color(argb); }
    public static long fromArgbInt(int argb) { return ColorKt.Color(argb); }
    public static long withAlpha(float alpha, long color) { return s1.q_2.c(alpha, color); }
}
