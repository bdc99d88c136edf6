package app.wallet4;

import base.UnitValue;
import app.exchange2.ExchangeScreen;
import functions.Lambda1;
import functions.Lambda2;
import runtime.ChangeFlags;
import runtime.ComposeContext;

/**
 * Wraps a single callback for one of two screens chosen by tag.
 */
public final class ActionWrapper2 implements Lambda2 {
    public final int tag;
    public final Lambda1 action;

    /**
     * The changed argument is dropped; a fixed mask is used in its place.
     */
    public ActionWrapper2(int changed, int tag, Lambda1 action) {
        this.tag = tag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        switch (this.tag) {
            case 0:
                int paddedFlags = ChangeFlags.update(1);
                ChatComponents.ContentPadded(this.action, composer, paddedFlags);
                break;
            // Any nonzero tag opens the exchange content, not only tag 1.
            default:
                int exchangeFlags = ChangeFlags.update(1);
                ExchangeScreen.ExchangeContent(this.action, composer, exchangeFlags);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
