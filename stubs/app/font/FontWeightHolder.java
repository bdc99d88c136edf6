// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion (Jetpack Compose ui-text) under the
// invented name app.font.FontWeightHolder: bold = Bold.
package app.font;

public final class FontWeightHolder {
    private FontWeightHolder() { }
    public static final y2.l_2 bold = y2.l_2.c0;
}
