// Stand-in for the throw helpers that R8 outlined from Kotlin stdlib calls (error, require, a
// failed precondition, a call that returns Nothing) under the name the files use; logError writes
// to the log.
package io;

public final class Logger2 {
    private Logger2() {
    }

    /** A failed argument check with no message. */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    /** require(false) { message }. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error(message). */
    public static void f(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message). */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** The value of a call that returns Nothing. */
    public static void report() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** An IOException with the message (thrown unchecked, as Kotlin does). */
    public static void reportError(String message) {
        Logger2.<RuntimeException>sneakyThrow(new java.io.IOException(message));
    }

    public static void failIo(String message) {
        Logger2.<RuntimeException>sneakyThrow(new java.io.IOException(message));
    }

    public static void logError(String message) {
        android.util.Log.e("Logger2", String.valueOf(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
