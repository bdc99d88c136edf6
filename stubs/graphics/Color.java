// Stand-in for androidx.compose.ui.graphics.Color (Jetpack Compose ui-graphics) under the invented
// name graphics.Color: the boxed Color (new Color(packed long)), black and withAlpha = copy(alpha).
package graphics;

public final class Color {
    /** The packed colour this box holds. */
    public final long color;
    /** Color.Black, packed. */
    public static final long black = Color2.BLACK;
    public Color(long color) { this.color = color; }
    public static long withAlpha(float alpha, long color) { return s1.q_2.c(alpha, color); }
    @Override public boolean equals(Object o) { return o instanceof Color && ((Color) o).color == color; }
    @Override public int hashCode() { return Long.hashCode(color); }
    @Override public String toString() { return s1.q_2.j(color); }
}
