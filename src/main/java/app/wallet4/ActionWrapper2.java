/*
 * Wraps a stored Lambda1 action as a two-argument callback taking a composer and an Integer. Each
 * call forwards that action to one of two screen contents, chosen by tag, and always returns Unit.
 */
package app.wallet4;

import base.UnitValue;
import app.exchange2.ExchangeScreenKt;
import functions.Lambda1;
import functions.Lambda2;
import runtime.ChangeFlags;
import runtime.ComposeContext;

public final class ActionWrapper2 implements Lambda2 {
    public final int tag;
    public final Lambda1 action;

    public ActionWrapper2(int changed, int tag, Lambda1 action) {
        this.tag = tag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // Tag 0 routes to ContentPadded. Every other tag, not only 1, routes to ExchangeContent.
        // Both receive the same action cast to a Kotlin Function1.
        switch (this.tag) {
            case 0:
                // ContentPadded and ExchangeContent are called in their declared form (no composer or flags).
                int paddedFlags = ChangeFlags.update(1);
                ChatComponents.ContentPadded((kotlin.jvm.functions.Function1) this.action);
                break;
            default:
                int exchangeFlags = ChangeFlags.update(1);
                ExchangeScreenKt.ExchangeContent((kotlin.jvm.functions.Function1) this.action);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
