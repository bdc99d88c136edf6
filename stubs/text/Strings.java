// Stand-in for Kotlin string-template (StringBuilder) helpers under the name the files use: the
// number (and a second number) placed between the given texts.
package text;

public final class Strings {
    private Strings() {
    }

    public static String joinAround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinAroundTwo(int first, String prefix, String middle, String suffix, int second) {
        return prefix + first + middle + second + suffix;
    }
}
