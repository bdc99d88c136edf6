// Stand-in for the throw helpers R8 outlined from Kotlin stdlib require calls under the name the
// files use.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    /** require(false) { message }. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) { message }. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
