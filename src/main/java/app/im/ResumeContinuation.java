package app.im;

import app.continuation.Continuation;
import app.coroutine.ContinuationImpl;
import app.intrinsics.CoroutineSingletons;

/**
 * Frame for a suspended TypeUtils.runSuspending call. The result and label carry its state across
 * resumption.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the label so the suspended call knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The resumed call gets null as its first argument and recovers its state from this frame.
        TypeUtils.runSuspending(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
