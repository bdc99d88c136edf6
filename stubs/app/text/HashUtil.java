// Stand-in for a Kotlin string template (StringBuilder) helper under the name the files use:
// format joins prefix, the number and suffix.
package app.text;

public final class HashUtil {
    private HashUtil() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
