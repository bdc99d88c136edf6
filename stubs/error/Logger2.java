// Stand-in for the logging and throw helpers that R8 outlined from Kotlin stdlib calls (error,
// check, require) under the name the files use: log and w write to the log, the others throw.
package error;

public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void log(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }

    /** error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** check(false) { message }. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** require(false) { message }. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check with no message. */
    public static void fail() {
        throw new IllegalStateException();
    }
}
