// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion (Jetpack Compose ui-text) under the
// invented name y2.FontWeights: bold = Bold.
package y2;

public final class FontWeights {
    private FontWeights() { }
    public static final l_2 bold = l_2.c0;
}
