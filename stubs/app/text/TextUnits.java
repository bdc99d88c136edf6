// Stand-in for androidx.compose.ui.unit.TextUnitKt (Jetpack Compose ui-unit) under the invented name
// app.text.TextUnits: sp(n) (TextUnit in its packed Long form).
package app.text;

public final class TextUnits {
    private TextUnits() { }
    public static long sp(int value) { return wn.g_2.s(value); }
}
