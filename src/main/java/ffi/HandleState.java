/*
 * Holds the constant INITIAL_HANDLE, set to 0 by the static initializer when the class first
 * loads.
 */
package ffi;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class HandleState {
    public static final int INITIAL_HANDLE;

    static {
        new ConcurrentHashMap();
        INITIAL_HANDLE = 0;
        new AtomicLong(1);
    }
}
