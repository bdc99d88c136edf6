// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose ui) under R8's name l1.c_2: one
// class for Alignment, Alignment.Horizontal and Alignment.Vertical, with its constants. The constants
// that R8 names are made here and Alignment's companion takes them, so neither class's initialiser
// reads the other's fields while those are still unset (whichever of the two is loaded first). a(...) aligns a
// size in a space as the name says (Start/Top = -1, Center = 0, End/Bottom = 1).
package l1;

import androidx.compose.ui.Alignment;

public class c_2 implements Alignment, Alignment.Horizontal, Alignment.Vertical, AlignmentValue {
    public final String name;
    public c_2(String name) { this.name = name; }
    @Override public String toString() { return name; }

    /** The bias along x (-1 start, 0 centre, 1 end) and y (-1 top, 0 centre, 1 bottom) that the name gives. */
    private float bias(boolean horizontal) {
        if (horizontal) return name.endsWith("Start") ? -1f : name.endsWith("End") ? 1f : 0f;
        return name.startsWith("Top") ? -1f : name.startsWith("Bottom") ? 1f : 0f;
    }

    private static int align(int size, int space, float bias) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    /** Alignment.Vertical.align(size, space). */
    public int a(int size, int space) { return align(size, space, bias(false)); }

    /** Alignment.Horizontal.align(size, space, layoutDirection): start and end swap right to left. */
    public int a(int size, int space, androidx.compose.ui.unit.LayoutDirection direction) {
        float b = bias(true);
        return align(size, space, direction == androidx.compose.ui.unit.LayoutDirection.Rtl ? -b : b);
    }

    /** Alignment.align(size, space, layoutDirection) on packed IntSizes, giving a packed IntOffset. */
    public long a(long size, long space, androidx.compose.ui.unit.LayoutDirection direction) {
        int x = a((int) (size >> 32), (int) (space >> 32), direction);
        int y = align((int) size, (int) space, bias(false));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static final c_2 b0 = new c_2("TopStart");
    public static final c_2 W = new c_2("TopCenter");
    public static final c_2 h0 = new c_2("CenterVertically");
    public static final c_2 A0 = new c_2("CenterHorizontally");
    public static final c_2 g0 = new c_2("Center");
    public static final c_2 F0 = new c_2("Start");
    public static final c_2 G0 = new c_2("End");
    public static final c_2 a0 = new c_2("CenterStart");
    public static final c_2 c0 = new c_2("BottomCenter");
    public static final c_2 t0 = new c_2("Bottom");
}
