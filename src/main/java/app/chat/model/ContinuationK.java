/*
 * Continuation for OpenIMManager.loadFriendList. It keeps the resumed value and a state label, and
 * when resumed it re-enters that method passing only itself.
 */
package app.chat.model;

import continuations.ContinuationImpl;
import core.Result;
import intrinsics.CoroutineSingletons;

public final class ContinuationK extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenIMManager this$0;

    public ContinuationK(OpenIMManager openIMManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openIMManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadFriendList = this.this$0.loadFriendList(this);
        // A COROUTINE_SUSPENDED marker goes back unwrapped, while any finished value is boxed in a
        // Result.
        return loadFriendList == CoroutineSingletons.COROUTINE_SUSPENDED ? loadFriendList : core.ResultBox.box(loadFriendList);
    }
}
