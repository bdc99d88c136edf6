/*
 * Continuation for OpenIMManager.loadFriendProfile. It keeps the resumed value and a state label,
 * and when resumed it re-enters that method with itself and null arguments.
 */
package app.chat.model;

import continuations.ContinuationImpl;
import core.Result;
import intrinsics.CoroutineSingletons;

public final class InitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenIMManager this$0;

    public InitContinuation(OpenIMManager openIMManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openIMManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadFriendProfile = this.this$0.loadFriendProfile(null, null, this);
        // A COROUTINE_SUSPENDED marker goes back unwrapped so the caller keeps waiting, while any
        // finished value is boxed in a Result.
        return loadFriendProfile == CoroutineSingletons.COROUTINE_SUSPENDED ? loadFriendProfile : core.ResultBox.box(loadFriendProfile);
    }
}
