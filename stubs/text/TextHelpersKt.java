// Stand-in for androidx.compose.ui.unit's Int.sp (Jetpack Compose ui-unit) under the invented name text.TextHelpersKt.
package text;

public final class TextHelpersKt {
    private TextHelpersKt() { }
    public static long sp(int value) { return androidx.compose.ui.unit.UnitsKt.getSp(value); }
}
