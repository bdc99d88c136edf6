// Stand-in for androidx.compose.ui.graphics Color(...) factories (Jetpack Compose) under R8's
// name s1.f0_2: d(argb long) and c(argb int) give the packed Long form; C(RectF) = toComposeRect. R8 merged
// Compose's Outline into it: an outline (s1.a0_2, a path's) is an f0_2.
package s1;

import androidx.compose.ui.graphics.ColorKt;

public class f0_2 {
    protected f0_2() { }
    /** Rect.toAndroidRect(): the bounds rounded down to whole pixels. */
    public static android.graphics.Rect y(androidx.compose.ui.geometry.Rect r) {
        return new android.graphics.Rect((int) r.getLeft(), (int) r.getTop(), (int) r.getRight(), (int) r.getBottom());
    }
    public static long d(long argb) { return ColorKt.Color(argb); }
    public static long c(int argb) { return ColorKt.Color(argb); }
    /** RectF.toComposeRect(). */
    public static r1.c_2 C(android.graphics.RectF rect) { return new r1.c_2(rect.left, rect.top, rect.right, rect.bottom); }
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShape.INSTANCE;
}
