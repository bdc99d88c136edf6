// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose ui) under R8's name l1.c_2: one
// class for Alignment, Alignment.Horizontal and Alignment.Vertical, with its constants. The constants
// that R8 names are made here and Alignment's companion takes them, so neither class's initialiser
// reads the other's fields while those are still unset (whichever of the two is loaded first).
package l1;

import androidx.compose.ui.Alignment;

public class c_2 implements Alignment, Alignment.Horizontal, Alignment.Vertical, AlignmentValue {
    public final String name;
    public c_2(String name) { this.name = name; }
    @Override public String toString() { return name; }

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
