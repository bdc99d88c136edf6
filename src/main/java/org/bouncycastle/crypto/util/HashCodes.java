package org.bouncycastle.crypto.util;

/** The app's data-class hash step (same as a_2.c) under a second readable name. */
public final class HashCodes {
    private HashCodes() {}

    public static int combine(int h, int m, Object value) {
        return a_2.c(h, m, value);
    }
}
