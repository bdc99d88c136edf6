package app.provider2;

import components.ComponentHolder;

/**
 * Supplies a value of type T each time provide() is called.
 */
public interface Provider2<T> extends ComponentHolder {
    T provide();

    /** The component holder's name for provide(). */
    @Override
    default Object componentManager() {
        return provide();
    }
}
