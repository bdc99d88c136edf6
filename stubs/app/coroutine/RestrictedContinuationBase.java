// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (Kotlin stdlib) under the name the files use,
// the base of the Arity* suspend-lambda copies in app.coroutine. It extends the real class;
// create(Object, CoroutineContinuation) is the form the files override, and the real
// create(Object, Continuation), which the coroutine machinery calls, hands on to it.
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import app.coroutines.CoroutineContinuation;

public abstract class RestrictedContinuationBase extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
        implements CoroutineContinuation<Object>, bk.Continuation<Object>, coroutines.Continuation<Object> {
    public RestrictedContinuationBase(Continuation completion) {
        super(completion);
    }

    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion == null || completion instanceof CoroutineContinuation ? (CoroutineContinuation) completion : new Adapter(completion));
    }

    /** A real continuation seen under the stand-in name. */
    private static final class Adapter implements CoroutineContinuation {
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
