// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose ui) under R8's name l1.c_2: one
// class for Alignment, Alignment.Horizontal and Alignment.Vertical, with its constants.
package l1;

import androidx.compose.ui.Alignment;

public class c_2 implements Alignment, Alignment.Horizontal, Alignment.Vertical, AlignmentValue {
    public final String name;
    public c_2(String name) { this.name = name; }
    @Override public String toString() { return name; }

    public static final c_2 b0 = (c_2) Alignment.TopStart;
    public static final c_2 W = (c_2) Alignment.TopCenter;
    public static final c_2 h0 = (c_2) Alignment.CenterVertically;
    public static final c_2 A0 = (c_2) Alignment.CenterHorizontally;
    public static final c_2 g0 = (c_2) Alignment.Center;
    public static final c_2 F0 = (c_2) Alignment.Start;
    public static final c_2 G0 = (c_2) Alignment.End;
    public static final c_2 a0 = (c_2) Alignment.CenterStart;
    public static final c_2 c0 = (c_2) Alignment.BottomCenter;
    public static final c_2 t0 = (c_2) Alignment.Bottom;
}
