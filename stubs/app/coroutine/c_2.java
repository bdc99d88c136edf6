// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin stdlib) under the name
// R8 gave it. It extends the real class, and has the stand-in names of Continuation too.
package app.coroutine;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements bk.d_2<Object>, bk.Continuation<Object>, coroutines.Continuation<Object>, app.continuation.Continuation<Object>, app.coroutines.CoroutineContinuation<Object> {
    public c_2(Continuation completion) {
        super(completion);
    }
}
