/*
 * Restart callback that calls AccountScreens.showAssetsSummary again with two doubles, two
 * strings, two flags, an action and a one-argument callback.
 */
package app.wallet5;

import kk.Function0;
import kk.Function1;
import kk.Function2;

import wj.Unit;

import z0.Composer;

/**
 * Restartable lambda that re-invokes {@link AccountScreens#showAssetsSummary}.
 */
public final class ComposeRuleLambda implements Function2 {
    public final Function0 onAction;
    public final Function1 onClick;
    public final String label;
    public final boolean visible;
    public final boolean enabled;
    public final double size;
    public final double weight;
    public final String text;

    /**
     * Arguments map by position: d to size, string to text, d2 to weight, bl to enabled, bl2 to
     * visible, clickAction to onAction, string2 to label and function1 to onClick. The final int
     * is not kept.
     */
    public ComposeRuleLambda(double d, String string, double d2, boolean bl, boolean bl2, Function0 clickAction, String string2, Function1 function1, int n) {
        this.size = d;
        this.text = string;
        this.weight = d2;
        this.enabled = bl;
        this.visible = bl2;
        this.onAction = clickAction;
        this.label = string2;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object object, Object n) {
        Composer composer = (Composer)object;
        ((Number)n).intValue();
        final int value$iv = z0.b_2.updateChangedFlags(12779521);
        // Arguments go back out in constructor order, so size, text and weight alternate between
        // double and String, just as they were received.
        AccountScreens.showAssetsSummary(this.size, this.text, this.weight, this.enabled, this.visible, this.onAction, this.label, this.onClick);
        return Unit.INSTANCE;
    }
}
