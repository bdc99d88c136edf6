// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin stdlib) under the name the files use.
// It extends the real class, so the state machines written against it run on the real
// coroutine machinery (resumeWith, intercepted, releaseIntercepted).
// It also has the stand-in names of Continuation, so it passes where the files expect those.
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements bk.d_2<Object>, bk.Continuation<Object>, coroutines.Continuation<Object>, app.continuation.Continuation<Object>, app.coroutines.CoroutineContinuation<Object> {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
