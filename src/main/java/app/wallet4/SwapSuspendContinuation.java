/*
 * A continuation frame for fetchSwapRoute. On resumption it stores the delivered result, marks
 * label, and re-enters that function with itself as the continuation.
 */
package app.wallet4;

import bk.Continuation;
import ck.CoroutineSingletons;
import app.coroutine.ContinuationImpl;
import wj.Result;

public final class SwapSuspendContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public SwapSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resuming
        this.label |= Integer.MIN_VALUE;
        // Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes -2147483646 and its
        // low bits are left intact. A suspended result is returned as is, and any other result is
        // boxed.
        obj = SwapSupportKt.fetchSwapRoute(null, null, null, 0, 0, null, null, this);
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        return core.ResultBox.box(obj);
    }
}
