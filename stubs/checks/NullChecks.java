// Stand-in for the throw helper R8 outlined from Kotlin stdlib requireNotNull calls under the name
// the files use.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    /** requireNotNull(null) { message }. */
    public static void reportNull(String message) {
        throw new IllegalArgumentException(message);
    }
}
