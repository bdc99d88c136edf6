/*
 * Stores Config values in the shared Cause table under handles drawn from its atomic counter,
 * which steps by two per insert.
 */
package ffi;

import app.json.codec.Cause;

import config.Config;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class HandleMap {
    public static final Cause handles = new Cause(8);

    public static Long insert(Config value) {
        Cause handles = HandleMap.handles;
        // getAndAdd returns the value before adding, so concurrent inserts get distinct handles.
        long after = ((AtomicLong) handles.counter).getAndAdd(2L);

        ((ConcurrentHashMap) handles.entries).put(after, value);
        return after;
    }
}
