/*
 * Holds a boolean and a callback, and invoke picks one of six behaviours by variant. It can pass
 * the boolean or its negation to the callback, pass an AccountType only when the boolean is true,
 * or write the boolean into a v0_2 holder. The callback is stored as Object, so the variant given
 * at construction has to match the callback's real type or the cast in invoke throws.
 */
package app.compose.screens;

import app.wallet.binding.AccountType;

import z0.v0_2;

public final class BooleanCallbackAction implements kk.a_2 {
    public final int variant;
    public final boolean action;
    public final Object callback;

    /**
     * Both constructors fill the same three fields and differ only in argument order. Neither
     * checks that the variant fits the callback's type.
     */
    public BooleanCallbackAction(kk.l_2 callback, boolean action, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.action = action;
    }

    public BooleanCallbackAction(boolean action, int variant, Object callback) {
        this.variant = variant;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((kk.l_2) this.callback).invoke(Boolean.valueOf(this.action));
                return wj.z_2.a;
            // Variants 1 and 2 behave the same way: each sends the negated flag, so an action of
            // true sends false.
            case 1:
                ((kk.l_2) this.callback).invoke(Boolean.valueOf(!this.action));
                return wj.z_2.a;
            case 2:
                ((kk.l_2) this.callback).invoke(Boolean.valueOf(!this.action));
                return wj.z_2.a;
            // Variants 3 and 4 do nothing when action is false. When it is true, they send Email
            // and Mobile respectively.
            case 3:
                if (this.action) {
                    ((kk.l_2) this.callback).invoke(AccountType.Email);
                }
                return wj.z_2.a;
            case 4:
                if (this.action) {
                    ((kk.l_2) this.callback).invoke(AccountType.Mobile);
                }
                return wj.z_2.a;
            // Any variant outside 0 to 4 casts callback to v0_2 and calls setValue instead of
            // invoke.
            default:
                ((v0_2) this.callback).setValue(Boolean.valueOf(this.action));
                return wj.z_2.a;
        }
    }
}
