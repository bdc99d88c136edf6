/*
 * Carries one theme's colors as long values and spreads them over the many role names that screens
 * read. The constructor stores the twenty-one colors it is given, then fills each role field from
 * one of them, computing only the two accent tints through q_2.c. CallaViaTheme builds one dark
 * and one light instance at class load, and ApplyCallaViaTheme hands one of them to composed
 * content. Every field is final, so an instance never changes after construction. The three Object
 * methods read the flag and the given colors in one fixed order, the order of the constructor
 * parameters.
 */
package app.presets;

import hashing.HashUtil;

import s1.q_2;

import app.core.StringUtils;

/**
 * Immutable set of twenty-one colors plus the dark flag. The constructor, equals, hashCode and
 * toString each list every color field, so a new color must go into all four; the role fields
 * are copies of those colors and are left out of the other three.
 */
public final class CallaViaColors {
    /**
     * Stored, compared first in equals and printed first in toString, but nothing in the
     * constructor branches on it; the colors passed in decide every value on their own.
     */
    public final boolean isDark;
    /**
     * background, divider, disabledBg, primaryDim, textDisabled, bottomBar, bottomBarBorder,
     * statusBar, shimmerBase and shimmerHighlight get no role alias below, so screens can read
     * them only by these names.
     */
    public final long background;
    public final long card;
    public final long cardElevated;
    public final long inputField;
    public final long cardBorder;
    public final long divider;
    public final long disabledBg;
    public final long primary;
    public final long primaryDim;
    public final long buy;
    public final long sell;
    public final long warn;
    public final long text;
    public final long textSecondary;
    public final long textTertiary;
    public final long textDisabled;
    public final long bottomBar;
    public final long bottomBarBorder;
    public final long statusBar;
    public final long shimmerBase;
    public final long shimmerHighlight;
    /**
     * Role names the screens read. Each is one of the colors above; the accent container is the
     * primary color at 12% alpha.
     */
    public final long textPrimary;
    public final long primaryText;
    public final long onSurface;
    public final long avatarText;
    public final long surface;
    public final long cardBackground;
    public final long surfaceVariant;
    public final long accent;
    /**
     * Computed rather than copied, as is accentBackground; each gets its own result of q_2.c for
     * the same two arguments, 0.12f and primary.
     */
    public final long accentContainer;
    public final long accentBackground;
    public final long border;
    public final long outline;
    public final long positive;
    public final long up;
    public final long green;
    public final long success;
    public final long negative;
    public final long down;
    public final long red;
    public final long error;
    public final long danger;
    public final long errorText;
    public final long warning;
    public final long highlight;
    public final long textNotice;
    public final long secondaryText;
    public final long chipText;
    public final long iconTint;
    public final long mutedText;
    public final long textMuted;
    public final long textHint;
    public final long hintText;
    public final long hint;
    public final long dialogBackground;
    public final long track;
    public final long selected;
    public final long unselected;
    public final long chipBackground;
    public final long iconBackground;
    public final long inputBackground;
    /**
     * All twenty-one colors are positional longs in field order, so the compiler cannot catch two
     * swapped arguments; CallaViaTheme passes its values in exactly this order.
     */
    public CallaViaColors(boolean isDark, long background, long card, long cardElevated, long inputField, long cardBorder, long divider, long disabledBg, long primary, long primaryDim, long buy, long sell, long warn, long text, long textSecondary, long textTertiary, long textDisabled, long bottomBar, long bottomBarBorder, long statusBar, long shimmerBase, long shimmerHighlight) {
        this.isDark = isDark;
        this.background = background;
        this.card = card;
        this.cardElevated = cardElevated;
        this.inputField = inputField;
        this.cardBorder = cardBorder;
        this.divider = divider;
        this.disabledBg = disabledBg;
        this.primary = primary;
        this.primaryDim = primaryDim;
        this.buy = buy;
        this.sell = sell;
        this.warn = warn;
        this.text = text;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textDisabled = textDisabled;
        this.bottomBar = bottomBar;
        this.bottomBarBorder = bottomBarBorder;
        this.statusBar = statusBar;
        this.shimmerBase = shimmerBase;
        this.shimmerHighlight = shimmerHighlight;
        // Roles follow the colours above; equals and hashCode cover those colours only.
        this.textPrimary = text;
        this.primaryText = text;
        this.onSurface = text;
        this.avatarText = text;
        // surface and cardBackground take card, while surfaceVariant and dialogBackground both
        // take cardElevated.
        this.surface = card;
        this.cardBackground = card;
        this.surfaceVariant = cardElevated;
        this.accent = primary;
        this.accentContainer = q_2.c(0.12f, primary);
        this.accentBackground = q_2.c(0.12f, primary);
        this.border = cardBorder;
        this.outline = cardBorder;
        // buy feeds the four roles positive, up, green and success, and sell the six from negative
        // to errorText, so changing either argument recolors all of them.
        this.positive = buy;
        this.up = buy;
        this.green = buy;
        this.success = buy;
        this.negative = sell;
        this.down = sell;
        this.red = sell;
        this.error = sell;
        this.danger = sell;
        this.errorText = sell;
        this.warning = warn;
        this.highlight = warn;
        this.textNotice = warn;
        this.secondaryText = textSecondary;
        this.chipText = textSecondary;
        this.iconTint = textSecondary;
        this.mutedText = textTertiary;
        this.textMuted = textTertiary;
        this.textHint = textTertiary;
        this.hintText = textTertiary;
        this.hint = textTertiary;
        this.dialogBackground = cardElevated;
        this.track = inputField;
        // selected follows primary, the same value accent holds, and unselected follows
        // textTertiary, the value shared by the hint and muted roles.
        this.selected = primary;
        this.unselected = textTertiary;
        // track, chipBackground, iconBackground and inputBackground all follow inputField, so that
        // one argument sets all four.
        this.chipBackground = inputField;
        this.iconBackground = inputField;
        this.inputBackground = inputField;
    }

    /**
     * Returns true for the same reference and false when obj is null or another type, since
     * instanceof is false for null. Otherwise it compares isDark, then each given color through
     * q_2.d in constructor order, and returns false at the first pair that differs. The role
     * fields are not compared, and because the class is final, instanceof cannot admit a subclass
     * carrying extra state.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallaViaColors)) {
            return false;
        }
        CallaViaColors callaViaColors = (CallaViaColors)obj;
        if (this.isDark != callaViaColors.isDark) {
            return false;
        }
        if (!q_2.d(this.background, callaViaColors.background)) {
            return false;
        }
        if (!q_2.d(this.card, callaViaColors.card)) {
            return false;
        }
        if (!q_2.d(this.cardElevated, callaViaColors.cardElevated)) {
            return false;
        }
        if (!q_2.d(this.inputField, callaViaColors.inputField)) {
            return false;
        }
        if (!q_2.d(this.cardBorder, callaViaColors.cardBorder)) {
            return false;
        }
        if (!q_2.d(this.divider, callaViaColors.divider)) {
            return false;
        }
        if (!q_2.d(this.disabledBg, callaViaColors.disabledBg)) {
            return false;
        }
        if (!q_2.d(this.primary, callaViaColors.primary)) {
            return false;
        }
        if (!q_2.d(this.primaryDim, callaViaColors.primaryDim)) {
            return false;
        }
        if (!q_2.d(this.buy, callaViaColors.buy)) {
            return false;
        }
        if (!q_2.d(this.sell, callaViaColors.sell)) {
            return false;
        }
        if (!q_2.d(this.warn, callaViaColors.warn)) {
            return false;
        }
        if (!q_2.d(this.text, callaViaColors.text)) {
            return false;
        }
        if (!q_2.d(this.textSecondary, callaViaColors.textSecondary)) {
            return false;
        }
        if (!q_2.d(this.textTertiary, callaViaColors.textTertiary)) {
            return false;
        }
        if (!q_2.d(this.textDisabled, callaViaColors.textDisabled)) {
            return false;
        }
        if (!q_2.d(this.bottomBar, callaViaColors.bottomBar)) {
            return false;
        }
        if (!q_2.d(this.bottomBarBorder, callaViaColors.bottomBarBorder)) {
            return false;
        }
        if (!q_2.d(this.statusBar, callaViaColors.statusBar)) {
            return false;
        }
        if (!q_2.d(this.shimmerBase, callaViaColors.shimmerBase)) {
            return false;
        }
        if (!q_2.d(this.shimmerHighlight, callaViaColors.shimmerHighlight)) {
            return false;
        }
        return true;
    }

    /**
     * Begins with Boolean.hashCode(isDark) times 31: 1231 × 31 = 38161 for a dark set and 1237 ×
     * 31 = 38347 for a light one. Each nested HashUtil.combine call takes the running value, the
     * factor 31 and one color, with background in the innermost call and shimmerBase in the
     * outermost. shimmerHighlight stays out of the chain and is added at the end as Long.hashCode,
     * the XOR of its high and low 32 bits. Only fields that equals compares feed in, so equal
     * instances get equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isDark) * 31;
        // Read only; the value is not used.
        int colorStable = q_2.h;
        int combined = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(result,
                31, this.background), 31, this.card), 31, this.cardElevated), 31, this.inputField), 31, this.cardBorder), 31, this.divider), 31, this.disabledBg), 31, this.primary), 31, this.primaryDim), 31, this.buy), 31, this.sell), 31, this.warn), 31, this.text), 31, this.textSecondary), 31, this.textTertiary), 31, this.textDisabled), 31, this.bottomBar), 31, this.bottomBarBorder), 31, this.statusBar), 31, this.shimmerBase);
        return Long.hashCode(this.shimmerHighlight) + combined;
    }

    /**
     * Formats all twenty-one colors with q_2.j first, then writes them after their labels in field
     * order. Each appendPair call gets the value for the label written just before it, then the
     * next label and its value, then the label that the following call's first value belongs to.
     * The first call therefore covers card, cardElevated and the inputField label. appendLastPair
     * writes the closing parenthesis, and the string it returns is the result, starting
     * "CallaViaColors(isDark=true, background=" for a dark set.
     */
    @Override
    public final String toString() {
        String colorToString = q_2.j(this.background);
        String colorToString2 = q_2.j(this.card);
        String colorToString3 = q_2.j(this.cardElevated);
        String colorToString4 = q_2.j(this.inputField);
        String colorToString5 = q_2.j(this.cardBorder);
        String colorToString6 = q_2.j(this.divider);
        String colorToString7 = q_2.j(this.disabledBg);
        String colorToString8 = q_2.j(this.primary);
        String colorToString9 = q_2.j(this.primaryDim);
        String colorToString10 = q_2.j(this.buy);
        String colorToString11 = q_2.j(this.sell);
        String colorToString12 = q_2.j(this.warn);
        String colorToString13 = q_2.j(this.text);
        String colorToString14 = q_2.j(this.textSecondary);
        String colorToString15 = q_2.j(this.textTertiary);
        String colorToString16 = q_2.j(this.textDisabled);
        String colorToString17 = q_2.j(this.bottomBar);
        String colorToString18 = q_2.j(this.bottomBarBorder);
        String colorToString19 = q_2.j(this.statusBar);
        String colorToString20 = q_2.j(this.shimmerBase);
        String colorToString21 = q_2.j(this.shimmerHighlight);
        StringBuilder stringBuilder = new StringBuilder("CallaViaColors(isDark=");
        stringBuilder.append(this.isDark);
        stringBuilder.append(", background=");
        stringBuilder.append(colorToString);
        stringBuilder.append(", card=");
        StringUtils.appendPair(stringBuilder, colorToString2, ", cardElevated=", colorToString3, ", inputField=");
        StringUtils.appendPair(stringBuilder, colorToString4, ", cardBorder=", colorToString5, ", divider=");
        StringUtils.appendPair(stringBuilder, colorToString6, ", disabledBg=", colorToString7, ", primary=");
        StringUtils.appendPair(stringBuilder, colorToString8, ", primaryDim=", colorToString9, ", buy=");
        StringUtils.appendPair(stringBuilder, colorToString10, ", sell=", colorToString11, ", warn=");
        StringUtils.appendPair(stringBuilder, colorToString12, ", text=", colorToString13, ", textSecondary=");
        StringUtils.appendPair(stringBuilder, colorToString14, ", textTertiary=", colorToString15, ", textDisabled=");
        StringUtils.appendPair(stringBuilder, colorToString16, ", bottomBar=", colorToString17, ", bottomBarBorder=");
        StringUtils.appendPair(stringBuilder, colorToString18, ", statusBar=", colorToString19, ", shimmerBase=");
        return StringUtils.appendLastPair(stringBuilder, colorToString20, ", shimmerHighlight=", colorToString21, ")");
    }
}
