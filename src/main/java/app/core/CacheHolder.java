/*
 * Keeps one TypedHolder built with kind 0, which leaves its slots empty.
 */
package app.core;

public final class CacheHolder {

    public final TypedHolder cache = new TypedHolder(0);
}
