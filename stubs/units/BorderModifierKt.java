// Stand-in for androidx.compose.ui.unit.TextUnitKt (Jetpack Compose ui-unit) under the invented name
// units.BorderModifierKt: s(n) = n.sp (as R8's wn.g_2.s).
package units;

public final class BorderModifierKt {
    private BorderModifierKt() { }
    public static long s(int value) { return wn.g_2.s(value); }
}
