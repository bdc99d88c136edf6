/*
 * Gives many role names to seven base steps so that the numbers live in one place. Only the base
 * steps, borderWidth and buttonHeight hold literal numbers. Every other field copies a step or
 * reads ThemePrimitives or SizeTokens, and the class has no instance members, so its fields are
 * read through the class itself.
 */
package app.presets;

/**
 * Spacing, padding, corner and size tokens in dp, shared by every screen. The scale is tiny 2,
 * xsmall 4, small 8, medium 12, large 16, xlarge 24 and xxl 32; each role name below is one step
 * of it, so changing a step moves every role that names it. The padding steps 20 and 25 come from
 * ThemePrimitives. A few text roles read from this object are sp sizes from SizeTokens.
 */
public abstract class Dimens {
    /**
     * Each step is an int literal widened to float, so tiny is 2.0f. These are compile-time
     * constants, and Java inlines them into the classes that read them, so a changed value reaches
     * a reader only once that reader is recompiled.
     */
    public static final float tiny = 2;
    public static final float xsmall = 4;
    public static final float small = 8;
    public static final float medium = 12;
    public static final float large = 16;
    public static final float xlarge = 24;
    public static final float xxlarge = 32;

    /**
     * The 2 dp step has two names, and both follow tiny.
     */
    public static final float spacingTiny = tiny;
    public static final float spacingXxs = tiny;

    /**
     * Nine names follow the 4 dp step. Names that differ only in case, such as xs and XS, are
     * separate fields that hold equal values.
     */
    public static final float xs = xsmall;
    public static final float XS = xsmall;
    public static final float extraSmall = xsmall;
    public static final float spacingXs = xsmall;
    public static final float spaceXs = xsmall;
    public static final float spacingExtraSmall = xsmall;
    public static final float statGap = xsmall;
    public static final float labelGap = xsmall;
    public static final float LabelSpacing = xsmall;

    /**
     * With 28 fields, the 8 dp step is the largest group. The vertical padding names sit here at
     * 8, while the horizontal ones sit on the 16 dp step, so padding by verticalPadding and
     * horizontalPadding gives 8 dp above and below and 16 dp at the sides.
     */
    public static final float sm = small;
    public static final float SM = small;
    public static final float Small = small;
    public static final float spacing = small;
    public static final float Spacing = small;
    public static final float SPACING = small;
    public static final float SPACER = small;
    public static final float spacingSmall = small;
    public static final float SpacingSmall = small;
    public static final float spaceSmall = small;
    public static final float spacingSm = small;
    public static final float spaceSm = small;
    public static final float spacingS = small;
    public static final float smallSpacing = small;
    public static final float gapSmall = small;
    public static final float gap = small;
    public static final float itemGap = small;
    public static final float itemSpacing = small;
    public static final float rowGap = small;
    public static final float iconGap = small;
    public static final float iconSpacing = small;
    public static final float iconTextGap = small;
    public static final float IconTextSpacing = small;
    public static final float titleSpacing = small;
    public static final float TitleSpacing = small;
    public static final float verticalPadding = small;
    public static final float paddingVertical = small;
    public static final float c = small;

    /**
     * The 12 dp step. Here spacingNormal is 12, not the 8 of the bare spacing name, so the two are
     * not interchangeable.
     */
    public static final float md = medium;
    public static final float MD = medium;
    public static final float spacingMedium = medium;
    public static final float SpacingMedium = medium;
    public static final float spaceMedium = medium;
    public static final float spaceMd = medium;
    public static final float spacingM = medium;
    public static final float spacingMD = medium;
    public static final float spacingNormal = medium;
    public static final float gapMedium = medium;
    public static final float fieldSpacing = medium;
    public static final float FIELD_SPACING = medium;
    public static final float buttonSpacing = medium;
    public static final float BUTTON_SPACING = medium;
    public static final float inputSpacing = medium;
    public static final float itemPadding = medium;
    public static final float rowPadding = medium;
    public static final float chipPadding = medium;
    public static final float bannerPadding = medium;
    public static final float buttonPadding = medium;
    public static final float boxVertical = medium;
    public static final float d = medium;

    /**
     * The 16 dp step holds the bare padding names along with the screen and horizontal edges.
     * padding, Padding and PADDING are all 16, and none of them follows paddingMedium or
     * paddingLarge below.
     */
    public static final float lg = large;
    public static final float spacingLarge = large;
    public static final float spaceLarge = large;
    public static final float spaceLg = large;
    public static final float spacingL = large;
    public static final float largeSpacing = large;
    public static final float gapLarge = large;
    public static final float spacingWide = large;
    public static final float loadingSpacing = large;
    public static final float actionSpacing = large;
    public static final float sendSpacing = large;
    public static final float screen = large;
    public static final float screenPadding = large;
    public static final float ScreenPadding = large;
    public static final float padding = large;
    public static final float Padding = large;
    public static final float PADDING = large;
    public static final float edge = large;
    public static final float horizontal = large;
    public static final float horizontalPadding = large;
    public static final float paddingHorizontal = large;
    public static final float contentPadding = large;
    public static final float cardPadding = large;
    public static final float CardPadding = large;
    public static final float panelPadding = large;
    public static final float sectionPadding = large;
    public static final float sectionTop = large;
    public static final float topPadding = large;

    /**
     * These three read ThemePrimitives rather than a base step, so editing a step leaves them
     * unchanged. sectionGap follows paddingMedium's source, not sectionSpacing, which is 24.
     */
    public static final float paddingMedium = ThemePrimitives.PaddingMedium;
    public static final float sectionGap = ThemePrimitives.PaddingMedium;
    public static final float paddingLarge = ThemePrimitives.PaddingLarge;

    /**
     * indicatorSize is a size rather than a gap, yet it also follows xlarge and moves whenever
     * that step does.
     */
    public static final float xl = xlarge;
    public static final float extraLarge = xlarge;
    public static final float spacingXl = xlarge;
    public static final float spacingExtraLarge = xlarge;
    public static final float sectionSpacing = xlarge;
    public static final float SectionSpacing = xlarge;
    public static final float spacingSection = xlarge;
    public static final float dialogPadding = xlarge;
    public static final float bottomPadding = xlarge;
    public static final float bottomInset = xlarge;
    public static final float bottomGap = xlarge;
    public static final float bottomSpacing = xlarge;
    public static final float indicatorSize = xlarge;

    /**
     * Two names follow the 32 dp step.
     */
    public static final float spacingXxl = xxlarge;
    public static final float emptyStatePadding = xxlarge;

    /** Corner radii, the border stroke and the height of a full-width button. */
    public static final float cornerRadius = medium;
    /**
     * Corner radii share the 12 dp step with the medium spacings, so editing medium also rounds
     * cards and buttons differently. item is one of these 12 dp radii.
     */
    public static final float cardCorner = medium;
    public static final float item = medium;
    public static final float buttonCorner = medium;
    /**
     * borderWidth and buttonHeight are literals tied to no step, so rescaling the steps still
     * leaves a 1 dp border and a 48 dp button. thin is read from ThemePrimitives instead.
     */
    public static final float borderWidth = 1;
    public static final float thin = ThemePrimitives.HairlineWidth;
    public static final float buttonHeight = 48;

    /** Text sizes in sp, read from this object by the list rows. */
    public static final long tagText = SizeTokens.Size10;
    /**
     * These sizes are longs taken from SizeTokens, not dp floats. Java widens a long to float
     * silently where a float is expected, so mixing them with the spacing fields compiles without
     * warning. captionText and hintText both read Size12.
     */
    public static final long captionText = SizeTokens.Size12;
    public static final long hintText = SizeTokens.Size12;
    public static final long symbolText = SizeTokens.Size14;
    public static final long nameText = SizeTokens.Size14;
    public static final long amountText = SizeTokens.Size16;
}
