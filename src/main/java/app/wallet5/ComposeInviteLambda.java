/*
 * Restart callback that calls WalletDialogs.ActionSheet again with the captured title, an int flag
 * and ten no-argument actions.
 */
package app.wallet5;

import kk.Function0;
import kk.Function2;

import wj.Unit;

import z0.Composer;

/**
 * Restartable lambda that re-invokes {@link WalletDialogs#ActionSheet}.
 */
public final class ComposeInviteLambda implements Function2 {
    /**
     * The fields are declared in a different order from the constructor. Only their names decide
     * which action reaches which ActionSheet parameter.
     */
    public final Function0 onFirst;
    public final Function0 onTenth;
    public final Function0 onSecond;
    public final Function0 onNinth;
    public final Function0 onThird;
    public final Function0 onEighth;
    public final Function0 onFourth;
    public final Function0 onSeventh;
    public final Function0 onFifth;
    public final Function0 onSixth;
    public final String title;
    /**
     * This value is passed to ActionSheet as its second argument. It does not feed
     * updateChangedFlags, which uses a fixed constant.
     */
    public final int flags;

    /**
     * The ten clickAction arguments are stored in order as onFirst through onTenth, and the
     * trailing int n2 is not kept.
     */
    public ComposeInviteLambda(String string, int n, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, Function0 clickAction4, Function0 clickAction5, Function0 clickAction6, Function0 clickAction7, Function0 clickAction8, Function0 clickAction9, Function0 clickAction10, int n2) {
        this.title = string;
        this.flags = n;
        this.onFirst = clickAction;
        this.onSecond = clickAction2;
        this.onThird = clickAction3;
        this.onFourth = clickAction4;
        this.onFifth = clickAction5;
        this.onSixth = clickAction6;
        this.onSeventh = clickAction7;
        this.onEighth = clickAction8;
        this.onNinth = clickAction9;
        this.onTenth = clickAction10;
    }

    @Override
    public final Object invoke(Object object, Object n) {
        Composer composer = (Composer)object;
        ((Number)n).intValue();
        // The incoming int is ignored; ActionSheet is called in its declared form.
        final int value$iv = z0.b_2.updateChangedFlags(12585985);
        // Each action is cast to the Function0 type ActionSheet expects, and they are passed in
        // constructor order from onFirst to onTenth. Reordering this list would route taps to the
        // wrong actions.
        WalletDialogs.ActionSheet(this.title, this.flags, (kotlin.jvm.functions.Function0) this.onFirst, (kotlin.jvm.functions.Function0) this.onSecond, (kotlin.jvm.functions.Function0) this.onThird, (kotlin.jvm.functions.Function0) this.onFourth, (kotlin.jvm.functions.Function0) this.onFifth, (kotlin.jvm.functions.Function0) this.onSixth, (kotlin.jvm.functions.Function0) this.onSeventh, (kotlin.jvm.functions.Function0) this.onEighth, (kotlin.jvm.functions.Function0) this.onNinth, (kotlin.jvm.functions.Function0) this.onTenth);
        return Unit.INSTANCE;
    }
}
