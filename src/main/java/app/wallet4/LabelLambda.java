/*
 * Captures the values for one ChatComponents.QuoteRow and draws it when invoked with a composer
 * and an Integer, returning Unit. All seven display values reach QuoteRow in constructor order.
 * The cast of the second argument throws if it is null or not an Integer.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final String $typeLabel;
    public final String $primary;
    public final boolean $secondary;
    public final long $buyColor;
    public final long $sellColor;
    public final boolean $enabled;
    public final long $textColor;
    public final int $changed;

    public LabelLambda(String str, String str2, boolean z, long buyColor, long sellColor, boolean z2, long textColor, int i) {
        this.$typeLabel = str;
        this.$primary = str2;
        this.$secondary = z;
        this.$buyColor = buyColor;
        this.$sellColor = sellColor;
        this.$enabled = z2;
        this.$textColor = textColor;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.n_2 composer = (z0.n_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = z0.b_2.t(this.$changed | 1);
        ChatComponents.QuoteRow(this.$typeLabel, this.$primary, this.$secondary, this.$buyColor, this.$sellColor, this.$enabled, this.$textColor);
        return Unit.INSTANCE;
    }
}
