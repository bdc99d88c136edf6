package androidx.datastore.preferences.protobuf;

/**
 * The app's outlined string helpers that R8 filed under this package (not DataStore's protobuf).
 */
public final class q0_2 {
    private q0_2() {}

    /** prefix + value (a class prints as "class x.Y"). */
    public static String e(Object value, String prefix) {
        return prefix + value;
    }

    /** Appends the class name and the suffix, and returns the whole string. */
    public static String h(Class<?> type, StringBuilder sb, String suffix) {
        return sb.append(type.getName()).append(suffix).toString();
    }

    /** Appends a name/value pair and the next name. */
    public static void r(StringBuilder sb, String name, Object value, String next) {
        sb.append(name).append(value).append(next);
    }
}
