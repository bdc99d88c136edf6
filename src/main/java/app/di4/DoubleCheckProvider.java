/*
 * Lazily computes a single instance: the first get runs the wrapped provider under this object's
 * lock, caches the result and drops the delegate, and later calls read the volatile field without
 * locking.
 */
package app.di4;

public final class DoubleCheckProvider implements Provider2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider2 delegate;
    public volatile Object instance;

    public static Provider2 wrap(Provider2 p) {
        if (p instanceof DoubleCheckProvider) {
            return p;
        }
        DoubleCheckProvider delegate = new DoubleCheckProvider();
        delegate.instance = UNINITIALIZED;
        delegate.delegate = p;
        return delegate;
    }

    @Override
    public final Object get() {
        // Fast path with one volatile read; any value other than the sentinel is final.
        Object instance = this.instance;
        Object obj = UNINITIALIZED;
        if (instance == obj) {
            synchronized (this) {
                Object obj2 = this.instance;
                if (obj2 == obj) {
                    // The lock is reentrant, so the delegate may call back into this provider on
                    // the same thread and store a value before it returns.
                    instance = this.delegate.get();
                    Object obj3 = this.instance;
                    // A recursive call may already have stored a value; it is kept only if it
                    // matches this result, otherwise a cycle is reported.
                    if (obj3 == obj || obj3 == instance) {
                        this.instance = instance;
                        this.delegate = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                } else {
                    instance = obj2;
                }
            }
            return instance;
        }
        return instance;
    }
}
