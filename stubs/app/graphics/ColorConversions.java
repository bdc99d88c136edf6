// Stand-in for androidx.compose.ui.graphics.ColorKt.Color(Long) (Jetpack Compose ui-graphics) under
// the invented name app.graphics.ColorConversions: color(argb).
package app.graphics;

public final class ColorConversions {
    private ColorConversions() { }
    public static long color(long argb) { return s1.f0_2.d(argb); }
}
