// Stand-in for the hash-combining and string-building steps that R8 outlined from Kotlin
// data-class hashCode and toString methods (Kotlin stdlib) under the name the files use.
package helpers;

public final class HashUtil {
    private HashUtil() {
    }

    public static int mixInt(int value, int acc, int m) {
        return (acc + value) * m;
    }

    public static int mixHash(int value, int acc, int m) {
        return (acc + value) * m;
    }

    public static int mixDouble(int acc, int m, double value) {
        return (acc + Double.hashCode(value)) * m;
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder: first, the number, second, the value, third. */
    public static StringBuilder startToString(int number, String first, String second, String third, Object value) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(number);
        builder.append(second);
        builder.append(value);
        builder.append(third);
        return builder;
    }
}
