/*
 * Defines nine text sizes, each the result of wn.g_2.s for the number in its name, and many role
 * names that copy one of them. The static block assigns the sizes, and the role fields then copy
 * them during the same class initialization, so every role equals one of the nine. Two spacing
 * floats come from Dimens, and five getters return the smaller sizes.
 */
package app.presets;

public abstract class SizeTokens {
    /**
     * Blank finals with no initializer; the static block is their only assignment.
     */
    public static final long Size10;
    public static final long Size11;
    public static final long Size12;
    public static final long Size13;
    public static final long Size14;
    public static final long Size16;
    public static final long Size17;
    public static final long Size18;
    public static final long Size26;

    static {
        long sp;
        // Order inside the block does not matter, since nothing here reads a size; only the block
        // as a whole must come before the role fields.
        sp = wn.g_2.s(26);
        Size26 = sp;
        Size18 = wn.g_2.s(18);
        Size17 = wn.g_2.s(17);
        Size16 = wn.g_2.s(16);
        Size14 = wn.g_2.s(14);
        Size13 = wn.g_2.s(13);
        Size12 = wn.g_2.s(12);
        Size11 = wn.g_2.s(11);
        Size10 = wn.g_2.s(10);
    }

    /**
     * Role names read by the screens, each one of the sizes above. Declared after the static
     * block, which sets the sizes first.
     */
    public static final long tiny = Size10;
    /**
     * Size10 has four role names. Size11 has none and is reachable only through getSize11.
     */
    public static final long XS = Size10;
    public static final long extraSmall = Size10;
    public static final long badge = Size10;
    public static final long small = Size12;
    public static final long smallSize = Size12;
    public static final long SM = Size12;
    public static final long Small = Size12;
    public static final long caption = Size12;
    public static final long Caption = Size12;
    public static final long captionSize = Size12;
    public static final long captionText = Size12;
    public static final long textSizeCaption = Size12;
    public static final long fontCaption = Size12;
    /**
     * secondary takes Size12, but secondaryText further down takes Size13.
     */
    public static final long secondary = Size12;
    public static final long label = Size12;
    public static final long labelSize = Size12;
    public static final long labelText = Size12;
    public static final long labelStyle = Size12;
    public static final long chip = Size12;
    public static final long noteSize = Size12;
    /**
     * Size13 serves the hint, small body, notice and preview names.
     */
    public static final long hint = Size13;
    public static final long Hint = Size13;
    public static final long inputHint = Size13;
    public static final long bodySmall = Size13;
    public static final long secondaryText = Size13;
    public static final long noticeBody = Size13;
    public static final long previewSize = Size13;
    public static final long body = Size14;
    public static final long Body = Size14;
    public static final long bodySize = Size14;
    public static final long bodyText = Size14;
    public static final long bodyStyle = Size14;
    public static final long bodyFontSize = Size14;
    public static final long bodyTextSize = Size14;
    public static final long textSizeBody = Size14;
    public static final long fontBody = Size14;
    /**
     * medium, MD and Medium sit with the body names at Size14, and large, LG and Large sit at
     * Size18 further down.
     */
    public static final long medium = Size14;
    public static final long MD = Size14;
    public static final long Medium = Size14;
    public static final long input = Size14;
    public static final long inputSize = Size14;
    public static final long value = Size14;
    public static final long emptyText = Size14;
    public static final long buttonText = Size14;
    public static final long subtitle = Size16;
    public static final long textSizeSubtitle = Size16;
    public static final long section = Size16;
    public static final long sectionTitle = Size16;
    public static final long SectionTitle = Size16;
    public static final long sectionTitleSize = Size16;
    public static final long emphasis = Size16;
    public static final long emphasisText = Size16;
    public static final long StatValue = Size16;
    public static final long amountText = Size16;
    public static final long avatarInitial = Size16;
    public static final long avatarLetter = Size16;
    public static final long statusTitle = Size16;
    public static final long noticeTitle = Size16;
    /**
     * Size17 backs only these two titles and has no getter.
     */
    public static final long chatTitle = Size17;
    public static final long appBarTitle = Size17;
    public static final long title = Size18;
    public static final long titleSize = Size18;
    public static final long titleText = Size18;
    public static final long textSizeTitle = Size18;
    public static final long fontTitle = Size18;
    public static final long heading = Size18;
    public static final long header = Size18;
    public static final long headerSize = Size18;
    public static final long price = Size18;
    public static final long large = Size18;
    public static final long LG = Size18;
    public static final long Large = Size18;
    public static final long icon = Size18;
    /**
     * Size26, the largest, backs the display, headline, hero and emoji names.
     */
    public static final long display = Size26;
    public static final long headline = Size26;
    public static final long headlineFontSize = Size26;
    public static final long headlineSize = Size26;
    public static final long hero = Size26;
    public static final long extraLarge = Size26;
    public static final long emoji = Size26;

    /** Spacing in dp, read from this object by the list rows. */
    public static final float spacing = Dimens.spacing;
    /**
     * Copied at class init, so loading SizeTokens also loads Dimens.
     */
    public static final float smallSpacing = Dimens.smallSpacing;

    /**
     * Getters cover Size10 to Size14 only; the larger sizes are read from the fields.
     */
    public static long getSize14() {
        return Size14;
    }

    public static long getSize13() {
        return Size13;
    }

    public static long getSize12() {
        return Size12;
    }

    public static long getSize11() {
        return Size11;
    }

    public static long getSize10() {
        return Size10;
    }
}
