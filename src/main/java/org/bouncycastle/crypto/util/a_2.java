package org.bouncycastle.crypto.util;

import java.util.logging.Logger;

/** The app's own outlined helpers that R8 filed under this package: hash steps, toString tails, warnings. */
public final class a_2 {
    private a_2() {}

    /** One data-class hash step: (h + value.hashCode()) * m. */
    public static int c(int h, int m, Object value) {
        return (h + value.hashCode()) * m;
    }

    /** Appends the last name/value pair and the closing text, and returns the whole string. */
    public static String f(StringBuilder sb, String name, Object value, String end) {
        return sb.append(name).append(value).append(end).toString();
    }

    /** Appends the Kotlin class of a Java class (through the reflection factory) and returns the whole string. */
    public static String g(kotlin.jvm.internal.ReflectionFactory factory, Class<?> javaClass, StringBuilder sb) {
        return sb.append(factory.getOrCreateKotlinClass(javaClass)).toString();
    }

    /**
     * Logs a warning: prefix + message under the tag. Through java.util.logging (logcat on a device), as
     * Robolectric leaves org.bouncycastle outside its sandbox, where android.util.Log is native.
     */
    public static void t(String prefix, String message, String tag) {
        Logger.getLogger(tag).warning(prefix + message);
    }
}
