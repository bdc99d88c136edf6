/*
 * Holds one static LruCache, created with argument 8 and shared by all code that reads pool.
 */
package app.registry;

import cache.LruCache;

public abstract class Registry {
    public static final LruCache pool = new LruCache(8);
}
