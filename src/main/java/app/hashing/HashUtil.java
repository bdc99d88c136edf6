package app.hashing;

/**
 * The hash-combining and string-building steps that R8 outlined from the app's data classes
 * (DigitalHumanBroker, BuilderLeaderboard, ...): the (acc, m, value) steps give
 * (acc + hash(value)) * m, the (value, acc, m) step (acc + value) * m.
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static int mixInt(int value, int acc, int m) {
        return (acc + value) * m;
    }

    public static int mixDouble(int acc, int m, double value) {
        return (acc + Double.hashCode(value)) * m;
    }

    public static int mixLong(int acc, int m, long value) {
        return (acc + Long.hashCode(value)) * m;
    }

    public static int mixBoolean(int acc, int m, boolean value) {
        return (acc + Boolean.hashCode(value)) * m;
    }

    /** A builder: first, the number, second, the value, third. */
    public static StringBuilder startBuilder(int number, String first, String second, Object value, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(number);
        builder.append(second);
        builder.append(value);
        builder.append(third);
        return builder;
    }
}
