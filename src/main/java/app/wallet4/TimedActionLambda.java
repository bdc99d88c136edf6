/*
 * Shows the audio settings page for kind 0 and the chat page for any other kind, each given the
 * stored action and view model.
 */
package app.wallet4;

import app.chat2.ProAIChatViewModel;

public final class TimedActionLambda implements kk.p_2 {
    public final int kind;
    public final kk.a_2 action;

    public final ProAIChatViewModel sendResult;

    public TimedActionLambda(kk.a_2 clickAction, ProAIChatViewModel viewModel, int i, int i2) {
        this.kind = i2;
        this.action = clickAction;
        this.sendResult = viewModel;
    }

    @Override // kk.p_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        z0.n_2 composer = (z0.n_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                ChatComponents.AudioSettingsPage(this.action, this.sendResult);
                return wj.z_2.a;
            default:
                // The cast needs action to be a Kotlin Function0 at runtime in this kind, or it
                // throws ClassCastException.
                ChatComponents.ChatPage((kotlin.jvm.functions.Function0) this.action, this.sendResult);
                return wj.z_2.a;
        }
    }
}
