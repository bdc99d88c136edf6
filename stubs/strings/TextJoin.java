// Stand-in for a Kotlin string-template (StringBuilder) helper under the name the files use: join
// writes the three parts one after another.
package strings;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
