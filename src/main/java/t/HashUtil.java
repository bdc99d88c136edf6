package t;

import android.util.Log;

/** Shared helpers. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Logs prefix + message as an error under tag. */
    public static void log(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    /** One step of a data-class hash: (acc + value) * m. */
    public static int mixHash(int value, int acc, int m) {
        return (acc + value) * m;
    }
}
