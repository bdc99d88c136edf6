// Stand-in for androidx.compose.ui.text.font.FontFamily (Jetpack Compose) under R8's name y2.u_2.
package y2;

import androidx.compose.ui.text.font.FontFamily;

public class u_2 extends FontFamily {
    public u_2(String name) { super(name); }
    public static final u_2 a = (u_2) FontFamily.Default;
    public static final u_2 b = (u_2) FontFamily.SansSerif;
    public static final u_2 c = (u_2) FontFamily.Monospace;
}
