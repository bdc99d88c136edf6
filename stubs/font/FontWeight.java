// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion (Jetpack Compose ui-text) under the
// invented name font.FontWeight (also font.FontWeightRef): MEDIUM, SEMI_BOLD, EMPHASIS (SemiBold), normal,
// and R8's letters (as y2.l_2: a0 = Medium, c0 = Bold).
package font;

public final class FontWeight {
    private FontWeight() { }
    public static final y2.l_2 MEDIUM = y2.l_2.a0;
    public static final y2.l_2 SEMI_BOLD = y2.l_2.b0;
    public static final y2.l_2 EMPHASIS = y2.l_2.b0;
    public static final y2.l_2 normal = y2.l_2.Z;
    public static final y2.l_2 a0 = y2.l_2.a0;
    public static final y2.l_2 c0 = y2.l_2.c0;
}
