/*
 * Restart callback that calls AccountScreens.AssetDetailScreen again with the action, six
 * one-argument callbacks, the showRule flag and the view model captured at construction.
 */
package app.wallet5;

import kk.Function0;
import kk.Function1;
import kk.Function2;

import wj.Unit;

import z0.Composer;

/**
 * Restartable lambda that re-invokes {@link AccountScreens#AssetDetailScreen}.
 */
public final class ComposeFundPasswordBlockLambda implements Function2 {
    public final AccountViewModel2 style;
    public final Function0 onAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function1 onFourthChange;
    public final Function1 onFifthChange;
    public final Function1 onSixthChange;
    public final boolean showRule;
    /**
     * flags is OR-ed with 1 before updateChangedFlags is called, so bit 0 is always set: flags 6
     * becomes 7, and flags 7 stays 7.
     */
    public final int flags;
    public final int changedBits;

    /**
     * Arguments map to fields by position. clickAction becomes onAction, function1 through
     * function16 become the first to sixth change callbacks, bl becomes showRule,
     * accountViewModel2 becomes style, and n and n2 become flags and changedBits.
     */
    public ComposeFundPasswordBlockLambda(Function0 clickAction, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, boolean bl, AccountViewModel2 accountViewModel2, int n, int n2) {
        this.onAction = clickAction;
        this.onFirstChange = function1;
        this.onSecondChange = function12;
        this.onThirdChange = function13;
        this.onFourthChange = function14;
        this.onFifthChange = function15;
        this.onSixthChange = function16;
        this.showRule = bl;
        this.style = accountViewModel2;
        this.flags = n;
        this.changedBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object n) {
        Composer composer = (Composer)object;
        ((Number)n).intValue();
        final int value$iv = z0.b_2.updateChangedFlags(this.flags | 1);
        // The six callbacks are passed in the order they were captured. Swapping two constructor
        // arguments therefore swaps which AssetDetailScreen parameter each one fills.
        AccountScreens.AssetDetailScreen(this.onAction, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onFourthChange, this.onFifthChange, this.onSixthChange, this.showRule, this.style);
        return Unit.INSTANCE;
    }
}
