/*
 * Theme colours for the app, held as long values from ColorScheme.fromArgb, plus one gradient
 * Brush. At class load Java runs static initializers in textual order. The fields with
 * initializers run first, then the static block that sets gradient, error and success, then the
 * role aliases that copy earlier fields. Six static getters expose base colours directly.
 */
package app.theme;

import app.provider.AppHelpers;

import gradient.GradientBrush;

import graphics.ColorScheme;
import graphics.Color2;
import graphics.Brush;

import shapes.BorderModifierKt;

public abstract class ThemeColors {
    public static final long error;
    public static final Brush gradient;
    public static final long primary = ColorScheme.fromArgb(4294349141L);
    public static final long onPrimary = ColorScheme.fromArgb(4294211635L);
    public static final long surface = ColorScheme.fromArgb(4280468830L);
    public static final long background = ColorScheme.fromArgb(4293870660L);
    public static final long outline = ColorScheme.fromArgb(4282090230L);
    public static final long divider = ColorScheme.fromArgb(4284443514L);
    public static final long shadow = ColorScheme.fromArgb(3087995929L);
    public static final long disabled = ColorScheme.fromArgb(4280231729L);
    public static final long success;

    static {
        ColorScheme.fromArgb(4294961628L);
        ColorScheme.fromArgb(4294955960L);
        ColorScheme.fromArgb(4291128115L);
        // Builds a two-stop gradient from the listed colours. Its first stop uses the same ARGB
        // value as GradientStart below. The trailing 0, 0 and 14 go to GradientBrush.fromColors as
        // given.
        gradient = GradientBrush.fromColors(AppHelpers.listOf(new Color2[]{new Color2(ColorScheme.fromArgb(4294549597L)), new Color2(ColorScheme.fromArgb(4292688936L))}), 0, 0, 14);
        ColorScheme.fromArgbInt(437616701);
        ColorScheme.fromArgbInt(450635302);
        ColorScheme.fromArgb(4294688548L);
        ColorScheme.fromArgb(4279243800L);
        ColorScheme.fromArgb(4290232524L);
        ColorScheme.fromArgb(4293323504L);
        ColorScheme.fromArgb(4294967295L);
        ColorScheme.fromArgb(4294441467L);
        // error and success are blank finals, so the compiler requires this block to assign each
        // exactly once before anything reads them.
        error = ColorScheme.fromArgb(4279178265L);
        success = ColorScheme.fromArgb(4279770918L);
        BorderModifierKt.ofSize(28);
        BorderModifierKt.ofSize(24);
        BorderModifierKt.ofSize(20);
        BorderModifierKt.ofSize(18);
        BorderModifierKt.ofSize(14);
        BorderModifierKt.ofSize(12);
        BorderModifierKt.ofSize(10);
    }

    /**
     * Role names the screens read, after the colours above: the orange primary as the accent,
     * success (the dark card colour) for cards, surface (green) and background (red) for up and
     * down, shadow for overlays, and the amber and the first gradient stop built in the block
     * above. Declared after the block, which sets error and success first.
     */
    public static final long accent = primary;
    public static final long Accent = primary;
    public static final long card = success;
    public static final long CardBg = success;
    public static final long cardBackground = success;
    public static final long rowBackground = success;
    /**
     * Surface holds success while Success holds surface, so code reading these capitalised aliases
     * gets the opposite base colour of the lower-case field with the same spelling.
     */
    public static final long Surface = success;
    public static final long secondary = divider;
    public static final long up = surface;
    public static final long Success = surface;
    public static final long down = background;
    public static final long overlay = shadow;
    /**
     * Recomputed from the same ARGB value passed to fromArgb in the static block, so it does not
     * depend on that call.
     */
    public static final long highlight = ColorScheme.fromArgb(4294688548L);
    public static final long GradientStart = ColorScheme.fromArgb(4294549597L);

    /**
     * Each getter returns its lower-case field. getSurface therefore differs from the Surface
     * alias, and getSuccess differs from the Success alias.
     */
    public static long getBackground() {
        return background;
    }

    public static long getError() {
        return error;
    }

    public static long getPrimary() {
        return primary;
    }

    public static long getOnPrimary() {
        return onPrimary;
    }

    public static long getSurface() {
        return surface;
    }

    public static long getSuccess() {
        return success;
    }
}
