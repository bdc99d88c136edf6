// Stand-in for androidx.compose.ui.graphics.Color.Companion (Jetpack Compose ui-graphics) under the
// invented name graphics.Colors: black, SELECTION_BASE (White), copyWithAlpha(alpha, color) =
// color.copy(alpha).
package graphics;

public final class Colors {
    private Colors() { }
    public static final long black = s1.q_2.b;
    public static final long SELECTION_BASE = s1.q_2.c;
    public static long copyWithAlpha(float alpha, long color) { return s1.q_2.c(alpha, color); }
}
