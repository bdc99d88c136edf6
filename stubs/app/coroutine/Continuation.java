// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin stdlib) under the name the
// files use. It extends the real class, and has the stand-in names of Continuation too.
package app.coroutine;

public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements bk.d_2<Object>, bk.Continuation<Object>, coroutines.Continuation<Object>, app.coroutines.CoroutineContinuation<Object> {
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
