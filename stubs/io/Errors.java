// Stand-in for the throw helpers R8 outlined from Kotlin stdlib calls (error, an index out of
// bounds) under the name the files use.
package io;

public final class Errors {
    private Errors() {
    }

    /** error() with no message (an outlined failed check). */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
