/*
 * Builds text from parts in three steps on one StringBuilder that the caller owns: a start method
 * creates it, append methods add four parts at a time, and a finishing method adds the last parts
 * and returns the text. Most methods only forward to startBuilder, appendPair or appendAndBuild,
 * so they give the same text for the same parts. The concat, format and prefix helpers skip the
 * builder and join with +. No state is kept between calls.
 */
package app.core;

/**
 * The string-building helpers that R8 outlined from the app's string templates and data-class
 * toString methods: each one appends its parts in the order given and, where it ends a template,
 * returns the text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        // The first part seeds the builder, so a null first part throws NullPointerException,
        // while null later parts are appended as the text "null". For example, ("Pos(id=", 7, ",
        // size=", 2.5, ")") gives "Pos(id=7, size=2.5)".
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    public static StringBuilder openBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    public static StringBuilder joinPath(String first, Object second, String third, Object fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /** A new builder: first, second, third, then the number, then last. */
    public static StringBuilder startBuilderWithInt(int value, String first, Object second, String third, String last) {
        // The number is passed first but lands fourth, boxed and appended as its decimal digits:
        // startBuilderWithInt(3, "a", "b", "c", "d") holds "abc3d".
        return startBuilder(first, second, third, value, last);
    }

    /** Appends the four parts in order. */
    public static void appendPair(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        // The parts are appended in place in argument order and nothing is returned, so the caller
        // keeps using the same builder for the next step or the finish.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * This method and the seven after it forward unchanged to appendPair; whatever their names
     * say, they take any Object and do no number formatting.
     */
    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendPair(builder, first, second, third, fourth);
    }

    public static void appendFieldPairs(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendPair(builder, first, second, third, fourth);
    }

    public static void appendPairs(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendPair(builder, first, second, third, fourth);
    }

    public static void appendParts(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendPair(builder, first, second, third, fourth);
    }

    public static void appendStrings(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendPair(builder, first, second, third, fourth);
    }

    public static void appendNumber(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendPair(builder, first, second, third, fourth);
    }

    public static void appendInts(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendPair(builder, first, second, third, fourth);
    }

    public static void appendIntPairs(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendPair(builder, first, second, third, fourth);
    }

    /** Appends the four parts in order and returns the text. */
    public static String appendLastPair(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        // toString takes a copy of the text, so anything appended to the builder later does not
        // change the returned string.
        appendPair(builder, first, second, third, fourth);
        return builder.toString();
    }

    /**
     * This method is the same as appendLastPair, and the three-argument finish overload is the
     * same as appendAndBuild, with the value before the suffix.
     */
    public static String finish(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return appendLastPair(builder, first, second, third, fourth);
    }

    public static String finish(Object value, String suffix, StringBuilder builder) {
        return appendAndBuild(value, suffix, builder);
    }

    /** Appends value and suffix and returns the text. */
    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        // A builder holding "Pos(id=7, size=" with value 2.5 and suffix ")" returns "Pos(id=7,
        // size=2.5)".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringEnd(Object value, String suffix, StringBuilder builder) {
        return appendAndBuild(value, suffix, builder);
    }

    public static String finishWith(Object value, String suffix, StringBuilder builder) {
        return appendAndBuild(value, suffix, builder);
    }

    public static String buildPath(Object value, String suffix, StringBuilder builder) {
        return appendAndBuild(value, suffix, builder);
    }

    /** Appends value and suffix and returns the text. */
    public static String appendEnd(StringBuilder builder, Object value, String suffix) {
        // This method and the next three are the same as appendAndBuild with the builder passed
        // first.
        return appendAndBuild(value, suffix, builder);
    }

    public static String appendNumberEnd(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(value, suffix, builder);
    }

    public static String appendIntAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(value, suffix, builder);
    }

    public static String closeWith(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(value, suffix, builder);
    }

    /**
     * Joining with + turns null arguments into "null" instead of throwing; the three-argument
     * overload concat("a", 1, "b") gives "a1b".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String format(String prefix, int value) {
        return prefix + value;
    }

    public static String formatPair(String prefix, Object value) {
        return prefix + value;
    }

    public static String i(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The output order is the reverse of the argument order: withPrefix(42, "id=") returns
     * "id=42".
     */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * The millis are appended as plain digits after the prefix: createFileName(12345L, "log_")
     * gives "log_12345".
     */
    public static String createFileName(long millis, String prefix) {
        return prefix + millis;
    }

    /** The builder's text followed by the exception. */
    public static String formatException(Throwable e, StringBuilder builder) {
        // append(Object) uses the exception's toString, which is the class name followed by ": "
        // and the message when there is one.
        builder.append(e);
        return builder.toString();
    }

    /** The builder's text followed by the exception's message. */
    public static String appendMessage(Throwable e, StringBuilder builder) {
        // A null message is appended as "null"; a null exception throws NullPointerException at
        // getMessage.
        builder.append(e.getMessage());
        return builder.toString();
    }
}
