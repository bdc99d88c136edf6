/*
 * Continuation object that fetchBalance uses when it suspends and is later resumed.
 */
package app.wallet4;

import bk.Continuation;
import ck.CoroutineSingletons;
import app.coroutine.ContinuationImpl;
import wj.Result;

public final class ResumableCall extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumableCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption before fetchBalance is
        // re-entered. The result is boxed unless the call suspends again.
        this.label |= Integer.MIN_VALUE;
        Object fetchBalance = SwapSupportKt.fetchBalance(null, null, null, this);
        return fetchBalance == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchBalance : core.ResultBox.box(fetchBalance);
    }
}
