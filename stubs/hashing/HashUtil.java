// Stand-in for the hash-combining steps that R8 outlined from Kotlin data-class hashCode methods
// (Kotlin stdlib Int/Long/Double/Boolean.hashCode) under the name the files use. The (acc, m,
// value) steps give (acc + hash(value)) * m, the (value, acc, m) steps (acc + value) * m.
package hashing;

public final class HashUtil {
    private HashUtil() {
    }

    /** acc * m + the value's hash. */
    public static int combine(int acc, int m, long value) {
        return acc * m + Long.hashCode(value);
    }

    public static int combine(int value, int acc, int m) {
        return (acc + value) * m;
    }

    public static int hashInt(int value, int acc, int m) {
        return (acc + value) * m;
    }

    public static int mixInt(int value, int acc, int m) {
        return (acc + value) * m;
    }

    public static int mixDouble(int acc, int m, double value) {
        return (acc + Double.hashCode(value)) * m;
    }

    public static int hashDouble(int acc, int m, double value) {
        return (acc + Double.hashCode(value)) * m;
    }

    public static int mixLong(int acc, int m, long value) {
        return (acc + Long.hashCode(value)) * m;
    }

    public static int hashLong(int acc, int m, long value) {
        return (acc + Long.hashCode(value)) * m;
    }

    public static int addLong(int acc, int m, long value) {
        return (acc + Long.hashCode(value)) * m;
    }

    public static int hashBoolean(int acc, int m, boolean value) {
        return (acc + Boolean.hashCode(value)) * m;
    }

    public static int addBoolean(int acc, int m, boolean value) {
        return (acc + Boolean.hashCode(value)) * m;
    }
}
