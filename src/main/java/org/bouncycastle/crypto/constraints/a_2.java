package org.bouncycastle.crypto.constraints;

/** The app's outlined throw helpers that R8 filed under this package. */
public final class a_2 {
    private a_2() {}

    /** A null argument that must not be null: formatted message. */
    public static void l(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    /** A checked failure that cannot happen here. */
    public static void m(Throwable e) {
        throw new IllegalStateException(e);
    }

    /** error(message): a failed state check. */
    public static void B(String message) {
        throw new IllegalStateException(message);
    }
}
