/*
 * Draws the label of one item in an indexed list, styled by whether that item is the selected one.
 * invoke takes a scope, a composer and an Integer of flags. It draws through v0.r7.b only when P
 * accepts those flags and calls S otherwise.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.presets.Dimens;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;

public final class ItemLabelLambda implements Function3 {
    public final int $selectedIndex;
    public final int $index;
    public final String $label;

    public ItemLabelLambda(int i, int i2, String str) {
        this.$selectedIndex = i;
        this.$index = i2;
        this.$label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.y_2 scope = (d0.y_2) obj;
        z0.n_2 composer = (z0.n_2) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // The second argument to P is false only when bit 0 is clear and bit 4 is set. For
        // example, 16 gives (0, false), 17 gives (1, true) and 0 gives (0, true).
        if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
            float spacing = Dimens.spacing;
            l1.r_2 modifier = androidx.compose.foundation.layout.a_2.m(l1.o_2.a, 6, spacing);
            long fontSize = SizeTokens.Size13;
            int selectedIndex = this.$selectedIndex;
            int index = this.$index;
            // Selection needs an exact index match. With selectedIndex 2, index 2 gets weight c0
            // and the primary colour, while index 3 gets Z and textSecondary.
            y2.l_2 fontWeight = selectedIndex == index ? y2.l_2.c0 : y2.l_2.Z;
            long color;
            if (selectedIndex == index) {
                // Each branch passes its own constant to Y before reading the colour, and the
                // single q(false) after the if runs for both branches.
                composer.Y(-1926493742);
                color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).primary;
            } else {
                composer.Y(-1926492743);
                color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
            }
            composer.q(false);
            v0.r7.b(this.$label, modifier, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131024);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
