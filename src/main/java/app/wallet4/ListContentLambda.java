/*
 * Stores the arguments for one of two list screens and forwards them on invoke. The first
 * constructor sets kind 0 and keeps a Function0 in items and a modifier in onLoad for
 * ChatComponents.showPushToTalkButton. The second sets kind 1 and keeps an ArrayList and a
 * Function1 there for WalletDialogs.RecordSection. items and onLoad are typed Object so both
 * shapes fit, and invoke casts them back according to kind.
 */
package app.wallet4;

import java.util.ArrayList;

import app.wallet5.WalletDialogs;

public final class ListContentLambda implements kk.p_2 {
    /**
     * Set only by the constructor that ran, never from outside, so it always matches the types
     * held in items and onLoad.
     */
    public final int kind;
    public final Object items;
    public final boolean loading;
    public final boolean hasMore;
    public final Object onLoad;
    public final kk.a_2 onBack;
    public final kk.a_2 onNext;
    public final kk.a_2 onRetry;

    public ListContentLambda(boolean loading, boolean hasMore, kk.a_2 onBack, kk.a_2 onNext,
                             kk.a_2 onRetry, kk.a_2 items, l1.r_2 onLoad, int changed) {
        kind = 0;
        this.loading = loading;
        this.hasMore = hasMore;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onRetry = onRetry;
        this.items = items;
        this.onLoad = onLoad;
    }

    public ListContentLambda(ArrayList items, boolean loading, boolean hasMore, kk.l_2 onLoad,
                             kk.a_2 onBack, kk.a_2 onNext, kk.a_2 onRetry, int changed) {
        kind = 1;
        this.items = items;
        this.loading = loading;
        this.hasMore = hasMore;
        this.onLoad = onLoad;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0: {
                // These casts rely on the kind-0 constructor having stored a Function0 in items
                // and a modifier in onLoad.
                kk.a_2 action = (kk.a_2) items;
                l1.r_2 modifier = (l1.r_2) onLoad;
                z0.n_2 composer = (z0.n_2) param1;
                int changed = 1 | 0x1;
                ChatComponents.showPushToTalkButton(loading, hasMore, onBack, onNext, onRetry, action, modifier);
                break;
            }

            default: {
                // Kind 1 stores an ArrayList and a Function1, which are cast back here and passed
                // with the three Function0 callbacks.
                ArrayList list = (ArrayList) items;
                kk.l_2 callback = (kk.l_2) onLoad;
                z0.n_2 composer = (z0.n_2) param1;
                int changed = 1769473 | 0x1;
                WalletDialogs.RecordSection(list, loading, hasMore, (kotlin.jvm.functions.Function1) callback, (kotlin.jvm.functions.Function0) onBack, (kotlin.jvm.functions.Function0) onNext, (kotlin.jvm.functions.Function0) onRetry);
                break;
            }
        }
        // Both branches break to this shared return of the constant wj.z_2.a.
        return wj.z_2.a;
    }
}
