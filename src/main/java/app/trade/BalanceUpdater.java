/*
 * Click handler that moves a balance string down or up by a fixed amount and passes the formatted
 * result to $onChange. The constructor used sets switching_field. The (String, double, Function1,
 * int) form gives mode 0, which subtracts $balance. The (String, Function1, double, int) form
 * gives mode 1, which adds it.
 */
package app.trade;

import functions.ClickAction;
import functions.Function1;

import lang.Unit;

import parsing.DoubleParser;

public final class BalanceUpdater implements ClickAction {
    public final double $balance;
    public final String $currentBalance;
    public final int $decimals;
    public final Function1 $onChange;
    public final int switching_field;

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                Double doubleOrNull = DoubleParser.toDoubleOrNull(this.$currentBalance);
                // When the parser returns null, the text counts as 0.0. A null parse with $balance
                // 2 therefore gives -2, which the check below turns into 0.
                double doubleValue = (doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0d) - this.$balance;
                // Subtraction is floored at zero: "1" minus 2 gives -1, which is sent as 0.
                if (doubleValue < 0.0d) {
                    doubleValue = 0.0d;
                }
                this.$onChange.invoke(SpotTradingComponentsKt.formatPrice(this.$decimals, doubleValue));
                return Unit.INSTANCE;
            default:
                Double doubleOrNull2 = DoubleParser.toDoubleOrNull(this.$currentBalance);
                // The adding branch has no floor. For example, "1.5" plus 2 gives 3.5, which is
                // then passed through formatPrice with $decimals.
                double doubleValue2 = (doubleOrNull2 != null ? doubleOrNull2.doubleValue() : 0.0d) + this.$balance;
                this.$onChange.invoke(SpotTradingComponentsKt.formatPrice(this.$decimals, doubleValue2));
                return Unit.INSTANCE;
        }
    }

    public BalanceUpdater(String str, Function1 function1, double d, int i) {
        this.switching_field = 1;
        this.$currentBalance = str;
        this.$onChange = function1;
        this.$balance = d;
        this.$decimals = i;
    }

    public BalanceUpdater(String str, double d, Function1 function1, int i) {
        this.switching_field = 0;
        this.$currentBalance = str;
        this.$balance = d;
        this.$onChange = function1;
        this.$decimals = i;
    }
}
