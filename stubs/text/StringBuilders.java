// Stand-in for Kotlin string-template (StringBuilder) helpers under the name the files use.
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder start(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends value and suffix to the builder and returns its text. */
    public static String finish(Object value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
