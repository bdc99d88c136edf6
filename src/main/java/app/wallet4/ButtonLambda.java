/*
 * Composable lambda whose kind picks one of two roles that share the captured content, toast and
 * textState. Kind 0 draws through v0.i4_2.l with a click action that wraps those three values. Any
 * other kind treats its two arguments as strings, hands them to content and then resets both
 * states.
 */
package app.wallet4;

import app.chart.ComparisonAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final int kind;
    public final Function2 content;
    public final z0.v0_2 toast;
    public final z0.v0_2 textState;

    public ButtonLambda(Function2 content, z0.v0_2 toast, z0.v0_2 textState, int i) {
        this.kind = i;
        this.content = content;
        this.toast = toast;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    Function2 content = this.content;
                    boolean contentChanged = composer.h(content);
                    Object onClick = composer.M();
                    // A new ComparisonAction is built and passed to j0 only when h reports content
                    // as changed or M returns z0.k_2.a; otherwise the object from M is reused.
                    // content must also be a kk.p_2 here, or the cast throws.
                    if (contentChanged || onClick == z0.k_2.a) {
                        onClick = new ComparisonAction((kk.p_2) content, this.toast, this.textState, 2);
                        composer.j0(onClick);
                    }
                    v0.i4_2.l((Function0) onClick, null, false, null, null, null, WalletScreens.buttonContent, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            // Both strings are checked with getClass, so a null first or second argument throws
            // NullPointerException before content runs. The states are reset only after content
            // returns, so if content throws, toast and textState keep their values.
            default: {
                String first = (String) obj;
                String second = (String) obj2;
                first.getClass();
                second.getClass();
                this.content.invoke(first, second);
                Boolean hidden = Boolean.FALSE;
                this.toast.setValue(hidden);
                this.textState.setValue("");
                return Unit.INSTANCE;
            }
        }
    }
}
