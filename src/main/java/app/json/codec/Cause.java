package app.json.codec;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Small holders merged into one class. Which fields a holder uses depends on how it was built:
 * (message, cause) is a failure with its cause (app.ffi.FfiLoadError); (8) is a handle table, a
 * counter for the next handle plus the entries by handle (ffi.HandleMap); (kind, first, second) is a
 * pair (kind 11: the HTTP cache strategy's network request and cached response); (table) is a hex
 * encoder over its encoding table (encoding.HexSupport).
 */
public final class Cause {
    public final int kind;
    public final String message;
    public final Throwable cause;
    public final Object counter;
    public final Object entries;
    public final Object first;
    public final Object second;
    public final Object table;

    public Cause(String message, Throwable cause) {
        this.kind = 0;
        this.message = message;
        this.cause = cause;
        this.counter = null;
        this.entries = null;
        this.first = null;
        this.second = null;
        this.table = null;
    }

    /** A handle table: handles start at 1 and HandleMap steps them by 2, so none is ever 0. */
    public Cause(int kind) {
        this.kind = kind;
        this.message = null;
        this.cause = null;
        this.counter = new AtomicLong(1L);
        this.entries = new ConcurrentHashMap<Long, Object>();
        this.first = null;
        this.second = null;
        this.table = null;
    }

    public Cause(int kind, Object first, Object second) {
        this.kind = kind;
        this.message = null;
        this.cause = null;
        this.counter = null;
        this.entries = null;
        this.first = first;
        this.second = second;
        this.table = null;
    }

    public Cause(byte[] table) {
        this.kind = 0;
        this.message = null;
        this.cause = null;
        this.counter = null;
        this.entries = null;
        this.first = null;
        this.second = null;
        this.table = table;
    }
}
