// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin stdlib) under the name R8 gave it.
// It extends the real class; create(Object, bk.d_2) is the form the files override, and the
// real create(Object, Continuation), which kotlinx.coroutines calls to start the lambda, hands on
// to it.
// It also has the stand-in names of Continuation, so it passes where the files expect those.
package dk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements bk.d_2<Object>, bk.Continuation<Object>, coroutines.Continuation<Object>, app.continuation.Continuation<Object> {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }

    public bk.d_2 create(Object value, bk.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion == null || completion instanceof bk.d_2 ? (bk.d_2) completion : new Adapter(completion));
    }

    /** A real continuation seen under the stand-in name. */
    private static final class Adapter implements bk.d_2 {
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
