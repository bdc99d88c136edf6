package app.core;

/**
 * String-building steps that R8 outlined from the app's data-class toString methods
 * (DigitalHumanBroker, PerpPosition, ...); the name is R8's grouping, the helpers build text only.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        return StringUtils.startBuilder(first, second, third, fourth, fifth);
    }

    /** Appends the four parts in order. */
    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        StringUtils.appendPair(builder, first, second, third, fourth);
    }

    /** Appends value and suffix and returns the text. */
    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        return StringUtils.appendAndBuild(value, suffix, builder);
    }
}
