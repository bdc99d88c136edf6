// Stand-in for androidx.compose.ui.graphics Color(...) factories (Jetpack Compose) under R8's
// name s1.f0_2: d(argb long) and c(argb int) give the packed Long form.
package s1;

import androidx.compose.ui.graphics.ColorKt;

public final class f0_2 {
    private f0_2() { }
    public static long d(long argb) { return ColorKt.Color(argb); }
    public static long c(int argb) { return ColorKt.Color(argb); }
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShape.INSTANCE;
}
