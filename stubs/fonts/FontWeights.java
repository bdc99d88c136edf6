// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion (Jetpack Compose ui-text) under
// the invented name fonts.FontWeights: the weights the screens name (initial = Normal, label =
// Medium, emphasized/semiBold = SemiBold, bold = Bold).
package fonts;

public final class FontWeights {
    private FontWeights() { }
    public static final y2.l_2 initialWeight = y2.l_2.Z;
    public static final y2.l_2 labelWeight = y2.l_2.a0;
    public static final y2.l_2 emphasized = y2.l_2.b0;
    public static final y2.l_2 semiBold = y2.l_2.b0;
    public static final y2.l_2 bold = y2.l_2.c0;
}
