package org.bouncycastle.crypto.util;

/** The app's data-class hash step (same as a_2.c) under a readable name. */
public final class HashCombiner {
    private HashCombiner() {}

    public static int combine(int h, int m, Object value) {
        return a_2.c(h, m, value);
    }
}
