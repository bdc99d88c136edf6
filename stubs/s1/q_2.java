// Stand-in for androidx.compose.ui.graphics.Color.Companion (Jetpack Compose) under R8's name
// s1.q_2: the boxed Color (new q_2(color), field a); the named colors (packed Long form), c(alpha, color) = color.copy(alpha), and Color's
// equals d, toString j and the int h that the color sets' equals, toString and hashCode call.
package s1;

import androidx.compose.ui.graphics.ColorKt;

public final class q_2 {
    /** The boxed Color: new q_2(packed colour), read back through a. */
    public final long a;
    public q_2(long a) { this.a = a; }
    @Override public boolean equals(Object o) { return o instanceof q_2 && ((q_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return j(a); }
    public static final long b = ColorKt.Color(0xFF000000L);
    public static final long c = ColorKt.Color(0xFFFFFFFFL);
    public static final long f = 0L;
    public static final long g = 16L;
    public static long c(float alpha, long color) {
        return ColorKt.copy(color, alpha, ColorKt.getRed(color), ColorKt.getGreen(color), ColorKt.getBlue(color));
    }
    public static final int h = 0;
    public static boolean d(long a, long b) { return a == b; }
    public static String j(long color) {
        return "Color(" + ColorKt.getRed(color) + ", " + ColorKt.getGreen(color) + ", " + ColorKt.getBlue(color) + ", "
                + ColorKt.getAlpha(color) + ", sRGB IEC61966-2.1)";
    }
}
