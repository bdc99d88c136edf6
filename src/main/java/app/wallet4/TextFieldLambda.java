/*
 * Draws ChatComponents.StatusText from a captured label, enabled flag and three colours when
 * invoked with a composer and an Integer, returning Unit. Unboxing the second argument throws
 * NullPointerException when it is null, before StatusText runs.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String $label;
    public final boolean $enabled;
    public final long $textColor;
    public final long $backgroundColor;
    public final long $borderColor;
    public final int $changed;

    public TextFieldLambda(String str, boolean z, long textColor, long backgroundColor, long borderColor, int i) {
        this.$label = str;
        this.$enabled = z;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.n_2 composer = (z0.n_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = z0.b_2.t(this.$changed | 1);
        ChatComponents.StatusText(this.$label, this.$enabled, this.$textColor, this.$backgroundColor, this.$borderColor);
        return Unit.INSTANCE;
    }
}
