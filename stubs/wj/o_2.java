// Stand-in for kotlin.SynchronizedLazyImpl (Kotlin stdlib) under the name R8 gave it: a Lazy that
// runs its initializer once, on first use, under a lock (the real kotlin.LazyKt.lazy).
package wj;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class o_2 implements h_2 {
    private final Lazy delegate;

    public o_2(Function0 initializer) {
        this.delegate = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
