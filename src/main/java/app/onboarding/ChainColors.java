/*
 * Defines shared color values from ARGB literals passed through ColorScheme.fromArgb, plus a list
 * pairing chain labels with colors. All are computed once when the class initializes. The class is
 * abstract with only static members, so callers read the fields directly.
 */
package app.onboarding;

import app.provider.AppHelpers;
import core.Pair;
import graphics.Color;
import graphics.ColorScheme;
import java.util.List;

public abstract class ChainColors {
    public static final List chainList;
    public static final long primaryColor = ColorScheme.fromArgb(4294682739L);
    public static final long quaternaryColor;
    public static final long quinaryColor;
    public static final long secondaryColor = ColorScheme.fromArgb(4293291562L);
    public static final long tertiaryColor;

    static {
        ColorScheme.fromArgb(4292892442L);
        tertiaryColor = ColorScheme.fromArgb(4294965489L);
        quaternaryColor = ColorScheme.fromArgb(4291402351L);
        quinaryColor = ColorScheme.fromArgb(4293058263L);
        // Nine label-color pairs in fixed order from "Ry" to "SOL"; each color is wrapped in a
        // Color object, unlike the raw long fields above.
        chainList = AppHelpers.listOf(new Pair[]{new Pair("Ry", new Color(ColorScheme.fromArgb(4294349141L))), new Pair("Pr", new Color(ColorScheme.fromArgb(4292837140L))), new Pair("ETH", new Color(ColorScheme.fromArgb(4284645098L))), new Pair("BSC", new Color(ColorScheme.fromArgb(4293966091L))), new Pair("POL", new Color(ColorScheme.fromArgb(4286728165L))), new Pair("BASE", new Color(ColorScheme.fromArgb(4278211327L))), new Pair("TRX", new Color(ColorScheme.fromArgb(4293853223L))), new Pair("BTC", new Color(ColorScheme.fromArgb(4294415130L))), new Pair("SOL", new Color(ColorScheme.fromArgb(4279886000L)))});
    }
}
