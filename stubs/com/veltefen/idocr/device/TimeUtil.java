// Stand-in for the eID card SDK's time helpers (com.veltefen.idocr.device, a vendor SDK the tree holds only in
// part): times as "yyyyMMddHHmmss" text and back.
package com.veltefen.idocr.device;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {
    private TimeUtil() { }

    private static SimpleDateFormat format() { return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US); }

    public static String formatTime(long millis) { return format().format(new Date(millis)); }

    public static String parseTime(long millis) { return formatTime(millis); }

    public static long toMillis(String text) {
        try {
            return format().parse(text).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
