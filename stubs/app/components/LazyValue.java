// Stand-in for Firebase components' Lazy under the invented name the files use: a value made by its
// provider at the first get() and kept.
package app.components;

import java.util.function.Supplier;

public final class LazyValue {
    private final Supplier<Object> provider;
    private Object value;
    private boolean made;

    public LazyValue(Supplier<Object> provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (!made) {
            value = provider.get();
            made = true;
        }
        return value;
    }
}
