// Stand-in for OkHttp's internal checkDuration under the invented name app.http.util.HttpUtils.
package app.http.util;

import java.util.concurrent.TimeUnit;

public final class HttpUtils {
    private HttpUtils() {}

    /** The duration in milliseconds; it must be 0 or more, fit an int and not round down to 0. */
    public static int checkDuration(String name, long duration, TimeUnit unit) {
        if (duration < 0) throw new IllegalStateException(name + " < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException(name + " too small.");
        return (int) millis;
    }
}
