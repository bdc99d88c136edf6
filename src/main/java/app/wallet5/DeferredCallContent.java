/*
 * Records the arguments for one of two composable calls and replays them when invoked. Each
 * constructor fixes kind, 0 or 1. The shared Object fields target and callback hold different
 * types per kind and are cast back in invoke, so the constructor used decides which call runs and
 * which casts succeed.
 */
package app.wallet5;

import app.wallet.binding.BindWalletScreensKt;

public final class DeferredCallContent implements kk.p_2 {
    public final int kind;
    public final String name;
    public final String symbol;
    /**
     * A y1.e_2 for kind 0 and a kk.l_2 for kind 1; the casts in invoke depend on this pairing.
     */
    public final Object target;
    public final boolean enabled;
    /**
     * A kk.a_2 for kind 0 and an l1.r_2 for kind 1.
     */
    public final Object callback;
    public final int flags;
    public final int changed;

    /**
     * Builds kind 0: name, symbol, target, enabled and callback go to AccountScreens.AmountRow.
     */
    public DeferredCallContent(String name, String symbol, y1.e_2 target, boolean enabled, kk.a_2 callback, int flags, int changed) {
        this.kind = 0;
        this.name = name;
        this.symbol = symbol;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Builds kind 1: arguments come in a different order, and flags is also passed on, to
     * BindWalletScreensKt.LabeledInputField.
     */
    public DeferredCallContent(String name, kk.l_2 target, String symbol, int flags, boolean enabled, l1.r_2 callback, int changed) {
        this.kind = 1;
        this.name = name;
        this.target = target;
        this.symbol = symbol;
        this.flags = flags;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                AccountScreens.AmountRow(this.name, this.symbol, (y1.e_2) this.target, this.enabled, (kk.a_2) this.callback);
                return wj.z_2.a;
            default:
                ((Number) obj2).intValue();
                BindWalletScreensKt.LabeledInputField(this.name, (kk.l_2) this.target, this.symbol, this.flags, this.enabled, (l1.r_2) this.callback);
                return wj.z_2.a;
        }
    }
}
