package app.provider2;

/**
 * Supplies a value of type T each time provide() is called.
 */
public interface Provider2<T> {
    T provide();
}
