/*
 * Caches the first value a wrapped provider returns, without locking; wrap leaves providers that
 * already cache unchanged.
 */
package app.di4;

public final class DelegatingProvider implements Provider2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider2 delegate;
    public volatile Object instance;

    public static Provider2 wrap(ScopedProvider provider) {
        // Providers that already cache are returned as they are, so they are never wrapped twice.
        if (((Object) provider instanceof DelegatingProvider) || ((Object) provider instanceof DoubleCheckProvider)) {
            return provider;
        }
        DelegatingProvider delegate = new DelegatingProvider();
        delegate.instance = UNINITIALIZED;
        delegate.delegate = provider;
        return delegate;
    }

    @Override
    public final Object get() {
        Object obj;
        Object obj2 = this.instance;
        if (obj2 != UNINITIALIZED) {
            return obj2;
        }
        rj.a_2 provider = this.delegate;
        // A null delegate means an earlier call has finished: instance is written before delegate
        // is cleared, so instance already holds the value.
        if (provider == null) {
            return this.instance;
        }
        obj = provider.get();
        this.instance = obj;
        this.delegate = null;
        return obj;
    }
}
