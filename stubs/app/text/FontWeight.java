// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion (Jetpack Compose ui-text) under the
// invented name app.text.FontWeight: heavy = Black (900).
package app.text;

public final class FontWeight {
    private FontWeight() { }
    public static final y2.l_2 heavy = (y2.l_2) androidx.compose.ui.text.font.FontWeight.Black;
}
