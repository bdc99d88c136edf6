/*
 * invoke checks that its arguments are a z0.n_2 and an Integer, then forwards the eleven captured
 * values to ChatComponents.QuoteSummary in constructor order: three strings, the amount, the hint,
 * onClick, then five colors; it returns Unit.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransferFormLambda implements Function2 {
    public final String label;
    public final String value;
    public final String unit;
    public final double amount;
    public final String hint;
    public final Function0 onClick;
    /**
     * The five color fields are all long, so mixing up their order at construction or in the call
     * compiles without error and just swaps colors.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final long accentColor;
    public final long textColor;
    public final long mutedColor;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public TransferFormLambda(String label, String value, String unit, double amount, String hint, Function0 onClick, long primaryColor, long secondaryColor, long accentColor, long textColor, long mutedColor, int changed) {
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.amount = amount;
        this.hint = hint;
        this.onClick = onClick;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.mutedColor = mutedColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        z0.n_2 composer = (z0.n_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = z0.b_2.t(196609);
        ChatComponents.QuoteSummary(this.label, this.value, this.unit, this.amount, this.hint, this.onClick, this.primaryColor, this.secondaryColor, this.accentColor, this.textColor, this.mutedColor);
        return Unit.INSTANCE;
    }
}
