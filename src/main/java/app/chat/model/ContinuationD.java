package app.chat.model;

import continuations.ContinuationImpl;
import core.Result;
import intrinsics.CoroutineSingletons;

public final class ContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenIMManager this$0;

    public ContinuationD(OpenIMManager openIMManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openIMManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadProfileDetails = this.this$0.loadProfileDetails(null, null, this);
        return loadProfileDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? loadProfileDetails : core.ResultBox.box(loadProfileDetails);
    }
}
