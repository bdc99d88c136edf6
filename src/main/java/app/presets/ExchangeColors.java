/*
 * Carries the exchange screens' colors as long values and spreads them over role names. The
 * constructor stores the seventeen given colors and fills most role fields by copying one of them.
 * It sets onAccent, onPrimary, blue and scrim from fixed values that no argument changes.
 * ExchangeColorPresets builds one light and one dark instance, and ApplyCallaViaTheme pairs one
 * with ExchangeColorsLocal. equals, hashCode and toString read only the flag and the given colors,
 * in constructor order, and eight getters return given colors unchanged.
 */
package app.presets;

import hashing.HashUtil;

import s1.f0_2;
import s1.q_2;

import app.core.StringUtils;

/**
 * Immutable set of seventeen colors plus the dark flag. The constructor, equals, hashCode and
 * toString each list every color field, so a new color must go into all four; the role fields
 * are copies of those colors and are left out of the other three.
 */
public final class ExchangeColors {
    /**
     * Compared and printed like a color, but no field value depends on it.
     */
    public final boolean isDark;
    public final long orange;
    public final long orangeBg;
    public final long orangeDim;
    /**
     * green feeds positive, buyColor and success, and greenBg feeds the two background roles; red
     * and redBg follow the same pattern with three roles and two.
     */
    public final long green;
    public final long greenBg;
    public final long red;
    public final long redBg;
    public final long yellow;
    public final long card;
    public final long bg;
    /**
     * heroCard and divider are the only given colors with no role alias below.
     */
    public final long heroCard;
    public final long cardBorder;
    public final long chipBg;
    public final long divider;
    /**
     * Copied only to contentColor; screens otherwise read it by this name or through its getter.
     */
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    /**
     * Role names the screens read. Each is one of the colours above, except white on the orange
     * accent, the scrim of the dark scheme and the chain blue (BrandColors.sky).
     */
    public final long primary;
    public final long accent;
    public final long brandPrimary;
    public final long button;
    public final long iconAccent;
    public final long buttonBusy;
    public final long orangeBackground;
    public final long positive;
    public final long buyColor;
    public final long success;
    public final long successBackground;
    public final long positiveBackground;
    public final long negative;
    public final long error;
    public final long danger;
    public final long errorBackground;
    public final long negativeBackground;
    public final long warning;
    public final long surface;
    public final long cardBackground;
    public final long backgroundColor;
    public final long background;
    public final long backgroundPrimary;
    public final long cardInner;
    public final long surfaceSecondary;
    public final long backgroundSecondary;
    public final long secondaryButton;
    public final long inputBackground;
    public final long track;
    public final long inputBg;
    public final long badgeBackground;
    public final long border;
    public final long outline;
    public final long inputBorder;
    public final long contentColor;
    public final long secondary;
    public final long secondaryText;
    public final long textGrayDark;
    public final long iconSecondary;
    public final long iconTint;
    public final long muted;
    public final long onAccent;
    public final long onPrimary;
    public final long blue;
    public final long scrim;
    /**
     * Seventeen positional longs in field order; two swapped arguments still compile, so
     * ExchangeColorPresets must follow this order.
     */
    public ExchangeColors(boolean isDark, long orange, long orangeBg, long orangeDim, long green, long greenBg, long red, long redBg, long yellow, long card, long bg, long heroCard, long cardBorder, long chipBg, long divider, long textPrimary, long textSecondary, long textTertiary) {
        this.isDark = isDark;
        this.orange = orange;
        this.orangeBg = orangeBg;
        this.orangeDim = orangeDim;
        this.green = green;
        this.greenBg = greenBg;
        this.red = red;
        this.redBg = redBg;
        this.yellow = yellow;
        this.card = card;
        this.bg = bg;
        this.heroCard = heroCard;
        this.cardBorder = cardBorder;
        this.chipBg = chipBg;
        this.divider = divider;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        // Roles follow the colours above; equals and hashCode cover those colours only.
        this.primary = orange;
        this.accent = orange;
        this.brandPrimary = orange;
        this.button = orange;
        this.iconAccent = orange;
        // orangeDim appears only as buttonBusy, and orangeBg as orangeBackground and, further
        // down, badgeBackground.
        this.buttonBusy = orangeDim;
        this.orangeBackground = orangeBg;
        this.positive = green;
        this.buyColor = green;
        this.success = green;
        this.successBackground = greenBg;
        this.positiveBackground = greenBg;
        this.negative = red;
        this.error = red;
        this.danger = red;
        this.errorBackground = redBg;
        this.negativeBackground = redBg;
        this.warning = yellow;
        this.surface = card;
        this.cardBackground = card;
        // backgroundColor follows card, while background and backgroundPrimary follow bg. The
        // light set builds card and bg from different numbers, so these similar names give
        // different colors there.
        this.backgroundColor = card;
        this.background = bg;
        this.backgroundPrimary = bg;
        // chipBg feeds the seven roles from cardInner to inputBg, so changing it recolors all
        // seven.
        this.cardInner = chipBg;
        this.surfaceSecondary = chipBg;
        this.backgroundSecondary = chipBg;
        this.secondaryButton = chipBg;
        this.inputBackground = chipBg;
        this.track = chipBg;
        this.inputBg = chipBg;
        this.badgeBackground = orangeBg;
        this.border = cardBorder;
        this.outline = cardBorder;
        this.inputBorder = cardBorder;
        this.contentColor = textPrimary;
        this.secondary = textSecondary;
        this.secondaryText = textSecondary;
        this.textGrayDark = textSecondary;
        this.iconSecondary = textSecondary;
        this.iconTint = textSecondary;
        this.muted = textTertiary;
        // Reads ColorPalette.White, so building the first instance initializes ColorPalette if
        // nothing else has yet.
        this.onAccent = ColorPalette.White;
        this.onPrimary = ColorPalette.White;
        // Built from fixed numbers for every instance; the scrim number is the same one
        // DarkColorScheme passes among its arguments.
        this.blue = f0_2.d(4284645098L);
        this.scrim = f0_2.d(2147483648L);
    }

    /**
     * The eight getters return their fields unchanged; neither the flag nor any role field has a
     * getter.
     */
    public final long getCard() {
        return this.card;
    }

    public final long getCardBorder() {
        return this.cardBorder;
    }

    public final long getGreen() {
        return this.green;
    }

    public final long getOrange() {
        return this.orange;
    }

    public final long getRed() {
        return this.red;
    }

    public final long getTextPrimary() {
        return this.textPrimary;
    }

    public final long getTextSecondary() {
        return this.textSecondary;
    }

    public final long getTextTertiary() {
        return this.textTertiary;
    }

    /**
     * Returns true for the same object and false for null or any non-ExchangeColors argument,
     * since instanceof is false for null. It then checks isDark and each given color through
     * q_2.d, from orange to textTertiary, and stops at the first mismatch. Role fields take no
     * part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeColors)) {
            return false;
        }
        ExchangeColors exchangeColors = (ExchangeColors)obj;
        if (this.isDark != exchangeColors.isDark) {
            return false;
        }
        if (!q_2.d(this.orange, exchangeColors.orange)) {
            return false;
        }
        if (!q_2.d(this.orangeBg, exchangeColors.orangeBg)) {
            return false;
        }
        if (!q_2.d(this.orangeDim, exchangeColors.orangeDim)) {
            return false;
        }
        if (!q_2.d(this.green, exchangeColors.green)) {
            return false;
        }
        if (!q_2.d(this.greenBg, exchangeColors.greenBg)) {
            return false;
        }
        if (!q_2.d(this.red, exchangeColors.red)) {
            return false;
        }
        if (!q_2.d(this.redBg, exchangeColors.redBg)) {
            return false;
        }
        if (!q_2.d(this.yellow, exchangeColors.yellow)) {
            return false;
        }
        if (!q_2.d(this.card, exchangeColors.card)) {
            return false;
        }
        if (!q_2.d(this.bg, exchangeColors.bg)) {
            return false;
        }
        if (!q_2.d(this.heroCard, exchangeColors.heroCard)) {
            return false;
        }
        if (!q_2.d(this.cardBorder, exchangeColors.cardBorder)) {
            return false;
        }
        if (!q_2.d(this.chipBg, exchangeColors.chipBg)) {
            return false;
        }
        if (!q_2.d(this.divider, exchangeColors.divider)) {
            return false;
        }
        if (!q_2.d(this.textPrimary, exchangeColors.textPrimary)) {
            return false;
        }
        if (!q_2.d(this.textSecondary, exchangeColors.textSecondary)) {
            return false;
        }
        if (!q_2.d(this.textTertiary, exchangeColors.textTertiary)) {
            return false;
        }
        return true;
    }

    /**
     * Starts at Boolean.hashCode(isDark) × 31: 38347 for a light set and 38161 for a dark one.
     * Sixteen nested HashUtil.combine calls follow, each given the running value, 31 and one
     * color, with orange innermost and textSecondary outermost. textTertiary stays outside the
     * chain and is added as Long.hashCode. A new given color belongs in this chain only if equals
     * also compares it, so that equal objects keep equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isDark) * 31;
        // Read only; the value is not used.
        int colorStable = q_2.h;
        int combined = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(result,
                31, this.orange), 31, this.orangeBg), 31, this.orangeDim), 31, this.green), 31, this.greenBg), 31, this.red), 31, this.redBg), 31, this.yellow), 31, this.card), 31, this.bg), 31, this.heroCard), 31, this.cardBorder), 31, this.chipBg), 31, this.divider), 31, this.textPrimary), 31, this.textSecondary);
        return Long.hashCode(this.textTertiary) + combined;
    }

    /**
     * Converts all seventeen colors with q_2.j first, then writes label and value pairs in field
     * order. The first appendPair call gets the orangeBg value, the orangeDim label and value, and
     * the green label, and each later call continues the same way. appendLastPair writes
     * textTertiary and the closing parenthesis; its return value is the string, beginning
     * "ExchangeColors(isDark=false, orange=" for the light set.
     */
    @Override
    public final String toString() {
        String colorToString = q_2.j(this.orange);
        String colorToString2 = q_2.j(this.orangeBg);
        String colorToString3 = q_2.j(this.orangeDim);
        String colorToString4 = q_2.j(this.green);
        String colorToString5 = q_2.j(this.greenBg);
        String colorToString6 = q_2.j(this.red);
        String colorToString7 = q_2.j(this.redBg);
        String colorToString8 = q_2.j(this.yellow);
        String colorToString9 = q_2.j(this.card);
        String colorToString10 = q_2.j(this.bg);
        String colorToString11 = q_2.j(this.heroCard);
        String colorToString12 = q_2.j(this.cardBorder);
        String colorToString13 = q_2.j(this.chipBg);
        String colorToString14 = q_2.j(this.divider);
        String colorToString15 = q_2.j(this.textPrimary);
        String colorToString16 = q_2.j(this.textSecondary);
        String colorToString17 = q_2.j(this.textTertiary);
        StringBuilder stringBuilder = new StringBuilder("ExchangeColors(isDark=");
        stringBuilder.append(this.isDark);
        stringBuilder.append(", orange=");
        stringBuilder.append(colorToString);
        stringBuilder.append(", orangeBg=");
        StringUtils.appendPair(stringBuilder, colorToString2, ", orangeDim=", colorToString3, ", green=");
        StringUtils.appendPair(stringBuilder, colorToString4, ", greenBg=", colorToString5, ", red=");
        StringUtils.appendPair(stringBuilder, colorToString6, ", redBg=", colorToString7, ", yellow=");
        StringUtils.appendPair(stringBuilder, colorToString8, ", card=", colorToString9, ", bg=");
        StringUtils.appendPair(stringBuilder, colorToString10, ", heroCard=", colorToString11, ", cardBorder=");
        StringUtils.appendPair(stringBuilder, colorToString12, ", chipBg=", colorToString13, ", divider=");
        StringUtils.appendPair(stringBuilder, colorToString14, ", textPrimary=", colorToString15, ", textSecondary=");
        return StringUtils.appendLastPair(stringBuilder, colorToString16, ", textTertiary=", colorToString17, ")");
    }
}
