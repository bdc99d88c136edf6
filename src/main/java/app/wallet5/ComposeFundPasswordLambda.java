/*
 * Restart callback that calls WalletDialogs.AddressInputField again with the captured flag, title,
 * three one-argument callbacks and two actions.
 */
package app.wallet5;

import kk.Function0;
import kk.Function1;
import kk.Function2;

import wj.Unit;

import z0.Composer;

/**
 * Restartable lambda that re-invokes {@link WalletDialogs#AddressInputField}.
 */
public final class ComposeFundPasswordLambda implements Function2 {
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final boolean enabled;
    public final String title;

    /**
     * The trailing int is not kept. clickAction becomes onConfirm and clickAction2 becomes
     * onCancel, matching their order in the dialog call.
     */
    public ComposeFundPasswordLambda(boolean bl, String string, Function1 function1, Function1 function12, Function1 function13, Function0 clickAction, Function0 clickAction2, int n) {
        this.enabled = bl;
        this.title = string;
        this.onFirstChange = function1;
        this.onSecondChange = function12;
        this.onThirdChange = function13;
        this.onConfirm = clickAction;
        this.onCancel = clickAction2;
    }

    @Override
    public final Object invoke(Object object, Object n) {
        Composer composer = (Composer)object;
        ((Number)n).intValue();
        // The changed flags come from a fixed constant, not from the incoming int or any stored
        // field.
        final int value$iv = z0.b_2.updateChangedFlags(196609);
        // The arguments go in constructor order: enabled, title, the three change callbacks, then
        // confirm before cancel.
        WalletDialogs.AddressInputField(this.enabled, this.title, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onConfirm, this.onCancel);
        return Unit.INSTANCE;
    }
}
