// Stand-in for androidx.compose.ui.unit.Density (Jetpack Compose ui-unit) under the invented name
// metrics.Density, in its lowered form: dpToPx(dp) = Dp.toPx(), spToPx(sp) = TextUnit.toPx(), g() = density.
package metrics;

public interface Density extends androidx.compose.ui.unit.Density {
    default float g() { return getDensity(); }

    default float dpToPx(float dp) { return dp * getDensity(); }

    default float spToPx(long sp) { return androidx.compose.ui.unit.UnitsKt.getUnitValue(sp) * getFontScale() * getDensity(); }
}
