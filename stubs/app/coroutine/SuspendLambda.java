// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin stdlib) under the name the files use.
// It extends the real class; create(Object, coroutines.Continuation) is the form the files override, and the
// real create(Object, Continuation), which kotlinx.coroutines calls to start the lambda, hands on
// to it.
// It also has the stand-in names of Continuation, so it passes where the files expect those.
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements bk.d_2<Object>, bk.Continuation<Object>, coroutines.Continuation<Object>, app.continuation.Continuation<Object>, app.coroutines.CoroutineContinuation<Object> {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    public coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion == null || completion instanceof coroutines.Continuation ? (coroutines.Continuation) completion : new Adapter(completion));
    }

    /** A real continuation seen under the stand-in name. */
    private static final class Adapter implements coroutines.Continuation {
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
