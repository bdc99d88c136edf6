// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin stdlib) under the name R8 gave it.
// It extends the real class, so the state machines written against it run on the real
// coroutine machinery (resumeWith, intercepted, releaseIntercepted).
// It also has the stand-in names of Continuation, so it passes where the files expect those.
package dk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements bk.d_2<Object>, bk.Continuation<Object>, coroutines.Continuation<Object>, app.continuation.Continuation<Object> {
    public c_2(Continuation completion) {
        super(completion);
    }

    public c_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
