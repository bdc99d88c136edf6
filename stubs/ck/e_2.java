// Stand-in for the continuation that the Kotlin stdlib builds to start a suspend lambda that is
// not a BaseContinuationImpl (kotlin.coroutines.intrinsics, createCoroutineFromSuspendFunction)
// under the name R8 gave it: it extends the real ContinuationImpl; its first step runs the block with
// the receiver, the second hands the block's outcome on.
package ck;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class e_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements bk.d_2<Object> {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public e_2(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                kotlin.ResultKt.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
