/*
 * Immutable record of a label, an emoji and an integer weight, with value equality, hashing and
 * text output over all three fields.
 */
package app.ui;

import app.core.StringUtils;
import org.bouncycastle.crypto.util.a_2;

public final class WheelPrize {
    public final String emoji;
    public final String label;
    public final int weight;

    /**
     * The weight is stored as given, so zero or negative values are accepted.
     */
    public WheelPrize(String label, String emoji, int weight) {
        this.label = label;
        this.emoji = emoji;
        this.weight = weight;
    }

    /**
     * Equal only when label, emoji and weight all match; a null label or emoji in this object
     * throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WheelPrize) {
            WheelPrize wheelPrize = (WheelPrize) obj;
            return this.label.equals(wheelPrize.label) && this.emoji.equals(wheelPrize.emoji) && this.weight == wheelPrize.weight;
        }
        return false;
    }

    /**
     * Integer.hashCode returns the weight itself, which is added to the combined hash of label and
     * emoji.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.weight) + a_2.c(this.label.hashCode() * 31, 31, this.emoji);
    }

    /**
     * Produces text such as WheelPrize(label=L, emoji=E, weight=5).
     */
    @Override
    public final String toString() {
        return StringUtils.appendIntAndBuild(StringUtils.startBuilder("WheelPrize(label=", this.label, ", emoji=", this.emoji, ", weight="), this.weight, ")");
    }
}
