/*
 * invoke checks that its arguments are a z0.n_2 and an Integer, then calls
 * ChatComponents.SettingsRow with the captured member, enabled flag and four actions in
 * constructor order and returns Unit; the composer and integer are not passed on.
 */
package app.wallet4;

import app.chat.model.GroupMember;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final GroupMember member;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public ScreenContentLambda(GroupMember member, boolean enabled, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed) {
        this.member = member;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        z0.n_2 composer = (z0.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // The four Function0 values keep their positions, so swapping two at construction swaps
        // their roles in the row with no compile error.
        ChatComponents.SettingsRow(this.member, this.enabled, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction);
        return Unit.INSTANCE;
    }
}
