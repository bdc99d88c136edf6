// Stand-in for androidx.compose.ui.graphics.Color.Companion (Jetpack Compose ui-graphics) under the
// invented name app.graphics.Color2: areEqual, asString (Color.toString) and marker (hash seed).
package app.graphics;

public final class Color2 {
    private Color2() { }
    public static final int marker = s1.q_2.h;
    public static boolean areEqual(long a, long b) { return a == b; }
    public static String asString(long color) { return s1.q_2.j(color); }
}
