package org.bouncycastle.crypto.util;

/** The app's outlined toString tail: appends three parts to the builder and returns the string. */
public final class StringBuilders {
    private StringBuilders() {}

    public static String concat(StringBuilder sb, Object a, Object b, Object c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
