/*
 * Continuation for OpenIMManager.fetchAccountInfo. It keeps the resumed value and a state label,
 * and when resumed it re-enters that method passing only itself.
 */
package app.chat.model;

import continuations.ContinuationImpl;
import core.Result;
import intrinsics.CoroutineSingletons;

public final class ContinuationI extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenIMManager this$0;

    public ContinuationI(OpenIMManager openIMManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openIMManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchAccountInfo = this.this$0.fetchAccountInfo(this);
        // A COROUTINE_SUSPENDED marker goes back unwrapped so the caller keeps waiting, while any
        // finished value is boxed in a Result.
        return fetchAccountInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchAccountInfo : core.ResultBox.box(fetchAccountInfo);
    }
}
