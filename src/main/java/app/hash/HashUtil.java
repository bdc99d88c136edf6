package app.hash;

/**
 * The hash-combining steps that R8 outlined from the app's data classes (TxResult, FeeTier):
 * (acc + hash(value)) * m.
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static int combineLong(int acc, int m, long value) {
        return (acc + Long.hashCode(value)) * m;
    }

    public static int combineDouble(int acc, int m, double value) {
        return (acc + Double.hashCode(value)) * m;
    }
}
