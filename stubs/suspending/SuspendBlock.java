// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin stdlib) under the name the files use.
// It extends the real class; create(Object, ContinuationHandle) is the form the files override,
// and the real create(Object, Continuation), which kotlinx.coroutines calls to start the lambda, hands on
// to it.
// It also has the stand-in names of Continuation, so it passes where the files expect those.
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements continuation.ContinuationHandle<Object>, bk.d_2<Object>, bk.Continuation<Object>, coroutines.Continuation<Object>, app.continuation.Continuation<Object> {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendBlock(int arity) {
        super(arity);
    }

    public continuation.ContinuationHandle create(Object value, continuation.ContinuationHandle completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion == null || completion instanceof continuation.ContinuationHandle ? (continuation.ContinuationHandle) completion : new Adapter(completion));
    }

    /** A real continuation seen under the stand-in name. */
    private static final class Adapter implements continuation.ContinuationHandle {
        private final Continuation delegate;

        Adapter(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
