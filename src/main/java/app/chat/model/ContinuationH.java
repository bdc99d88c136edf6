/*
 * Continuation for OpenIMManager.sendToMembers. It keeps the resumed value and a state label, and
 * when resumed it re-enters that method with itself and three null arguments.
 */
package app.chat.model;

import continuations.ContinuationImpl;
import core.Result;
import intrinsics.CoroutineSingletons;

public final class ContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenIMManager this$0;

    public ContinuationH(OpenIMManager openIMManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openIMManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendToMembers = this.this$0.sendToMembers(null, null, null, this);
        // A COROUTINE_SUSPENDED marker goes back unwrapped, while any finished value is boxed in a
        // Result.
        return sendToMembers == CoroutineSingletons.COROUTINE_SUSPENDED ? sendToMembers : core.ResultBox.box(sendToMembers);
    }
}
