package app.group;

import wj.m;

public final class ResultSuspendContinuation extends dk.c_2 {

    public Object result;

    public int label;
    public final GroupApi owner;

    public ResultSuspendContinuation(GroupApi groupApi, dk.c_2 continuation) {
        super(continuation);
        this.owner = groupApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.runOnIoDispatcher(null, this);
        // The suspension marker is returned unwrapped so the caller can still recognise it. Any
        // other outcome is boxed in a kotlin.Result.
        return outcome == ck.a_2.COROUTINE_SUSPENDED ? outcome : core.ResultBox.box(outcome);
    }
}
