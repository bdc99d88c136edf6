/*
 * Defines a few color primitives and fixed float measures, plus role names that copy them or
 * Dimens values. Several primitives use the same numbers as the light ExchangeColors set:
 * NeutralLight as its orange, NeutralSurface as orangeBg, and Gray200Primitive as cardBorder and
 * divider. Navy and Slate match its two main text colors, and SuccessPrimitive matches green.
 */
package app.presets;

import s1.f0_2;

public abstract class ThemePrimitives {
    public static final long Gray200Primitive = f0_2.d(4293257195L);
    public static final long NeutralLight = f0_2.d(4294349141L);
    public static final long NeutralSurface = f0_2.d(4294964718L);
    public static final long Navy = f0_2.d(4280493102L);
    public static final long Slate = f0_2.d(4284769380L);
    public static final long PureWhite = f0_2.d(4294967295L);
    public static final long SuccessPrimitive = f0_2.d(4279682948L);
    public static final float ElevationSmall = 8;
    public static final float PaddingMedium = 20;
    public static final float PaddingLarge = 25;
    public static final float PaddingXLarge = 50;
    /**
     * 0.5 is exact in float, so the cast keeps the value.
     */
    public static final float HairlineWidth = (float) 0.5;

    /** Roles read by the screens, each one of the primitives above or a Dimens step. */
    public static final long accent = NeutralLight;
    public static final long border = Gray200Primitive;
    public static final long buttonTextColor = PureWhite;
    public static final long textPrimary = Navy;
    public static final long textSecondary = Slate;
    /**
     * highlight and accent both copy NeutralLight.
     */
    public static final long highlight = NeutralLight;
    public static final float cornerSmall = Dimens.small;
    public static final float cornerMedium = Dimens.medium;
    public static final float borderWidth = Dimens.borderWidth;
    public static final float buttonHeight = Dimens.buttonHeight;
    public static final float buttonCorner = Dimens.buttonCorner;
    /**
     * The same Dimens value as buttonCorner, under a second name.
     */
    public static final float buttonCornerRadius = Dimens.buttonCorner;

    static {
        // Colors built at class init whose values are not kept.
        f0_2.d(4292901438L);
        f0_2.d(4293852150L);
        f0_2.d(4293540163L);
        f0_2.d(4294831340L);
        f0_2.d(4294954056L);
        f0_2.d(4294309365L);
        f0_2.d(4294309623L);
        f0_2.d(4293257195L);
        f0_2.d(4289770424L);
    }
}
