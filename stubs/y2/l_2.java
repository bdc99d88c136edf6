// Stand-in for androidx.compose.ui.text.font.FontWeight (Jetpack Compose) under R8's name y2.l_2,
// with its constants (Y = Normal ... under R8's letters).
package y2;

import androidx.compose.ui.text.font.FontWeight;

public class l_2 extends FontWeight {
    /** The weight (FontWeight.weight under R8's name). */
    public final int W;
    public l_2(int weight) { super(weight); this.W = weight; }
    public static final l_2 Y = (l_2) FontWeight.Light;
    public static final l_2 Z = (l_2) FontWeight.Normal;
    public static final l_2 a0 = (l_2) FontWeight.Medium;
    public static final l_2 b0 = (l_2) FontWeight.SemiBold;
    public static final l_2 c0 = (l_2) FontWeight.Bold;
    public static final l_2 d0 = (l_2) FontWeight.ExtraBold;
}
