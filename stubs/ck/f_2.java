// Stand-in for the continuation that the Kotlin stdlib wraps around a suspend function started
// without interception (kotlin.coroutines.intrinsics, createSimpleCoroutineForSuspendFunction)
// under the name R8 gave it: it extends the real RestrictedContinuationImpl and hands the outcome on.
package ck;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class f_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl implements bk.d_2<Object> {
    public f_2(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
