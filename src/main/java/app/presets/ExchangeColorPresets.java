/*
 * Builds the light and dark ExchangeColors once at class load, plus the local that
 * ApplyCallaViaTheme pairs with one of them. Both pass the flag and seventeen colors in
 * constructor order, and orange, orangeDim and yellow are built from the same numbers in both.
 */
package app.presets;

import app.ui.SelectorLambda;

import s1.f0_2;

import z0.f2_2;

public abstract class ExchangeColorPresets {
    public static final ExchangeColors DarkExchangeColors;
    public static final ExchangeColors LightExchangeColors;
    public static final f2_2<ExchangeColors> ExchangeColorsLocal;

    static {
        LightExchangeColors = new ExchangeColors(false, f0_2.d(4294349141L), f0_2.d(4294964718L), f0_2.d(4292901438L), f0_2.d(4279682948L), f0_2.d(4293852150L), f0_2.d(4293540163L), f0_2.d(4294831340L), f0_2.d(4294954056L), f0_2.d(4294967295L), f0_2.d(4294309365L), f0_2.d(4294967295L), f0_2.d(4293257195L), f0_2.d(4294309623L), f0_2.d(4293257195L),
                f0_2.d(4280493102L), f0_2.d(4284769380L), f0_2.d(4289770424L));
        // From card through textTertiary, the dark set reuses the numbers ColorPalette gives to
        // its blue shades and to Red100, Amber100 and Purple600.
        DarkExchangeColors = new ExchangeColors(true, f0_2.d(4294349141L), f0_2.d(4280950034L), f0_2.d(4292901438L), f0_2.d(4281253253L), f0_2.d(4279313950L), f0_2.d(4294329949L), f0_2.d(4280947992L), f0_2.d(4294954056L),
                f0_2.d(4279769125L), f0_2.d(4279242776L), f0_2.d(4280361265L), f0_2.d(4281348165L), f0_2.d(4280887613L), f0_2.d(4281348165L), f0_2.d(4294638330L), f0_2.d(4291348440L), f0_2.d(4286611096L));
        ExchangeColorsLocal = new f2_2(new SelectorLambda(18));
    }
}
