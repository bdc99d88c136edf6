// Stand-in for the throw helper R8 outlined from Kotlin stdlib check/error calls under the name
// the files use.
package checks;

public final class Errors {
    private Errors() {
    }

    /** error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
