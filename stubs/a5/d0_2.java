// Stand-in for the string-template (StringBuilder) helpers that R8 outlined from Kotlin code
// (Kotlin stdlib StringBuilder use) under the name R8 gave them.
package a5;

public final class d0_2 {
    private d0_2() {
    }

    public static String h(String prefix, int value) {
        return prefix + value;
    }

    public static String k(Object first, String middle, Object last) {
        return first + middle + last;
    }

    public static String C(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String D(Object first, String middle, Object second, Object third) {
        return String.valueOf(first) + middle + second + third;
    }

    /** Appends value, label, value, label. */
    public static void A(StringBuilder builder, Object first, String firstLabel, Object second, String secondLabel) {
        builder.append(first);
        builder.append(firstLabel);
        builder.append(second);
        builder.append(secondLabel);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder w(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends value and suffix and returns the builder's text. */
    public static String n(Object value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the number and suffix and returns the builder's text. */
    public static String o(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the number and suffix and returns the builder's text. */
    public static String f(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
