/*
 * Implements a two-argument Compose function that shows WindScreens.ProductDialog with the
 * product, label, amount, rate and the two callbacks captured at construction.
 */
package app.wind;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.callavia.phoneos.exchange.model.WindProduct;

public final class WindProductAction implements Function2 {
    /**
     * Every captured value is final, so each invocation shows the dialog with the same data.
     */
    public final WindProduct product;
    public final String label;
    public final double amount;
    public final double rate;
    public final Function0 onComplete;
    public final Function2 next;

    public WindProductAction(WindProduct product, String label, double amount, double rate, Function0 onComplete, Function2 next, int mask) {
        this.product = product;
        this.label = label;
        this.amount = amount;
        this.rate = rate;
        this.onComplete = onComplete;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        WindScreens.ProductDialog(product, label, amount, rate, onComplete, next);
        return Unit.INSTANCE;
    }
}
