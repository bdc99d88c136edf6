/*
 * Wraps a callback and a ConversationInfo; invoking it passes the info to the callback and returns
 * the unit value.
 */
package app.wallet4;

import io.openim.android.sdk.models.ConversationInfo;

public final class ConversationInfoAction implements kk.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final ConversationInfo info;

    public ConversationInfoAction(kotlin.jvm.functions.Function1 function1, ConversationInfo conversationInfo, int i) {
        this.kind = i;
        this.callback = function1;
        this.info = conversationInfo;
    }

    @Override // kk.a_2
    public final Object invoke() {
        // Both branches do the same thing, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.info);
                return wj.z_2.a;
            default:
                this.callback.invoke(this.info);
                return wj.z_2.a;
        }
    }
}
