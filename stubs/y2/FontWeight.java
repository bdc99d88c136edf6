// Stand-in for androidx.compose.ui.text.font.FontWeight's constants (Jetpack Compose) under R8's
// package y2: b0 = SemiBold (as y2.l_2.b0).
package y2;

public final class FontWeight {
    private FontWeight() { }
    public static final l_2 b0 = l_2.b0;
}
