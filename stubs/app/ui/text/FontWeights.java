// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion (Jetpack Compose ui-text) under the
// invented name app.ui.text.FontWeights: emphasized = SemiBold.
package app.ui.text;

public final class FontWeights {
    private FontWeights() { }
    public static final y2.l_2 emphasized = y2.l_2.b0;
}
