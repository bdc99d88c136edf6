// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (Kotlin stdlib) under the name
// R8 gave it. It extends the real class, and has the stand-in names of Continuation too.
package dk;

import kotlin.coroutines.Continuation;

public abstract class a_2 extends kotlin.coroutines.jvm.internal.BaseContinuationImpl
        implements bk.d_2<Object>, bk.Continuation<Object>, coroutines.Continuation<Object>, app.continuation.Continuation<Object> {
    public a_2(Continuation completion) {
        super(completion);
    }

    /** create, typed with the stand-in name; a body that can be restarted overrides it. */
    @Override
    public bk.d_2 create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
