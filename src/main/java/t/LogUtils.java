package t;

import android.util.Log;

/** Error logging with a message prefix. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }
}
