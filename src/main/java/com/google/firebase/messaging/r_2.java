package com.google.firebase.messaging;

/** The app's outlined throw helpers that R8 filed under this package (not Firebase). */
public final class r_2 {
    private r_2() {}

    /** Index out of range: message followed by the size. */
    public static void e(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }

    /** A failed state, carrying the message. */
    public static void i(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** No more elements. */
    public static void o() {
        throw new java.util.NoSuchElementException();
    }

    /** A bad argument, the message built from four parts. */
    public static void s(Object a, Object b, Object c, Object d) {
        throw new IllegalArgumentException(String.valueOf(a) + b + c + d);
    }

    /** A bad argument. */
    public static void u(String message) {
        throw new IllegalArgumentException(message);
    }
}
