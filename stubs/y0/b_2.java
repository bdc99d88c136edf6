// Stand-in for the Material 3 color tokens (Jetpack Compose material3 tokens) under R8's name
// y0.b_2: the baseline palette values that color schemes fall back to (packed Long form).
package y0;

import androidx.compose.ui.graphics.ColorKt;

public final class b_2 {
    private b_2() { }
    public static final long a = ColorKt.Color(0xFF6750A4L);
    public static final long b = ColorKt.Color(0xFFFFFFFFL);
    public static final long c = ColorKt.Color(0xFFEADDFFL);
    public static final long d = ColorKt.Color(0xFF21005DL);
    public static final long e = ColorKt.Color(0xFF625B71L);
    public static final long f = ColorKt.Color(0xFFE8DEF8L);
    public static final long g = ColorKt.Color(0xFF1D192BL);
    public static final long h = ColorKt.Color(0xFF7D5260L);
    public static final long i = ColorKt.Color(0xFFFFD8E4L);
    public static final long j = ColorKt.Color(0xFF31111DL);
    public static final long k = ColorKt.Color(0xFFFEF7FFL);
    public static final long l = ColorKt.Color(0xFF1D1B20L);
    public static final long m = ColorKt.Color(0xFFE7E0ECL);
    public static final long n = ColorKt.Color(0xFF49454FL);
    public static final long o = ColorKt.Color(0xFF79747EL);
    public static final long p = ColorKt.Color(0xFFB3261EL);
}
