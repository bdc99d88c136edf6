package app.presets;

import hashing.HashUtil;

import s1.q_2;

import app.core.StringUtils;

/**
 * Immutable set of seventeen colors plus the dark flag. The constructor, equals, hashCode and
 * toString each list every field, so a new field must go into all four.
 */
public final class ExchangeColors {
    public final boolean isDark;
    public final long orange;
    public final long orangeBg;
    public final long orangeDim;
    public final long green;
    public final long greenBg;
    public final long red;
    public final long redBg;
    public final long yellow;
    public final long card;
    public final long bg;
    public final long heroCard;
    public final long cardBorder;
    public final long chipBg;
    public final long divider;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    /**
     * All colors are positional longs of one type, so a swapped argument compiles silently.
     * Callers must keep this exact order.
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
    }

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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeColors)) {
            return false;
        }
        ExchangeColors exchangeColors = (ExchangeColors)obj;
        // The flag is compared first, then each color in declaration order. The first mismatch
        // returns false.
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

    @Override
    public final int hashCode() {
        // The seed is 1231 * 31 = 38161 when dark and 1237 * 31 = 38347 when light.
        int result = Boolean.hashCode(this.isDark) * 31;
        // Read only; the value is not used.
        int colorStable = q_2.h;
        // Sixteen colors are folded with multiplier 31, orange innermost. textTertiary is left out
        // here and added at the end.
        int combined = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(result,
                31, this.orange), 31, this.orangeBg), 31, this.orangeDim), 31, this.green), 31, this.greenBg), 31, this.red), 31, this.redBg), 31, this.yellow), 31, this.card), 31, this.bg), 31, this.heroCard), 31, this.cardBorder), 31, this.chipBg), 31, this.divider), 31, this.textPrimary), 31, this.textSecondary);
        // Equal instances hash alike only while hashCode reads the same fields that equals
        // compares.
        return Long.hashCode(this.textTertiary) + combined;
    }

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
        // Each appendPair call starts with the value for the label the previous step ended on.
        // Moving a field means shifting both its label and its value.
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
