// Stand-in for OkHttp's UTC time zone (okhttp3.internal.UTC) under the invented name app.threads.TimeZones.
package app.threads;

import java.util.TimeZone;

public final class TimeZones {
    public static final TimeZone UTC = TimeZone.getTimeZone("GMT");

    private TimeZones() {
    }
}
