// Stand-in for the throw helper R8 outlined from Kotlin stdlib require calls under the name the
// files use.
package checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** require(false) { message }. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
