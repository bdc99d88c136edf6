// Stand-in for androidx.compose.ui.graphics.Color (Jetpack Compose ui-graphics) under the invented
// name graphics.Color2: the boxed Color (new Color2(packed long)) and Color.Companion's constants
// (BLACK/value/pathColor = Black, WHITE, Transparent) and helpers (c/withAlpha = copy(alpha),
// areEqual, asString, marker = the hash seed the colour holders read).
package graphics;

public final class Color2 {
    public static final long BLACK = s1.q_2.b;
    public static final long value = BLACK;
    public static final long pathColor = BLACK;
    public static final long WHITE = s1.q_2.c;
    public static final long Transparent = s1.q_2.f;
    public static final int marker = s1.q_2.h;

    /** The packed colour this box holds. */
    public final long color;
    public Color2(long color) { this.color = color; }

    public static long c(float alpha, long color) { return s1.q_2.c(alpha, color); }
    public static long withAlpha(float alpha, long color) { return s1.q_2.c(alpha, color); }
    public static boolean areEqual(long a, long b) { return a == b; }
    public static String asString(long color) { return s1.q_2.j(color); }

    @Override public boolean equals(Object o) { return o instanceof Color2 && ((Color2) o).color == color; }
    @Override public int hashCode() { return Long.hashCode(color); }
    @Override public String toString() { return s1.q_2.j(color); }
}
