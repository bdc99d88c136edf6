// Stand-in for the throw helper R8 outlined from Kotlin stdlib check calls under the name the
// files use.
package checks;

public final class Checks {
    private Checks() {
    }

    /** check(false) { message }. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
