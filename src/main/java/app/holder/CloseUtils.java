package app.holder;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared static helpers. The database code reads through query and getColumnIndexOrThrow, which
 * are Room's DBUtil.query and CursorUtil.getColumnIndexOrThrow. As a WebSocket listener it is the
 * base of ExchangeSocketListener.
 */
public class CloseUtils extends kn.WebSocketListener {
    /**
     * Closes a screen's resources (MultiStepSuspendTask 1): its subscriptions, its cached data, and its three
     * states, which go back to null.
     */
    public static void close(app.rx.RxHost host, DataHolder data, z0.v0_2 first, z0.v0_2 second, z0.v0_2 third) {
        host.dispose();
        data.clear();
        first.setValue(null);
        second.setValue(null);
        third.setValue(null);
    }

    /** Kotlin's radix check before a number is written in that radix: 2..36, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < 2 || radix > 36) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** The uncaught-exception handler that was installed before CrashHandler; CrashHandler forwards to it. */
    public static volatile Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Writes the crash as files/crash_logs/pending_crash.json (timestamp, reason, thread, stack
     * trace, device); the next start archives and submits it.
     */
    public static void writeCrashReport(Context context, Thread thread, Throwable throwable) throws JSONException, IOException {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        JSONObject report = new JSONObject();
        report.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        report.put("reason", String.valueOf(throwable));
        report.put("thread", thread.getName());
        report.put("stackTrace", trace.toString());
        report.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        report.put("sdkInt", Build.VERSION.SDK_INT);
        File dir = new File(context.getFilesDir(), "crash_logs");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "pending_crash.json"))) {
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Closes the resource after a failure (cause) or success (null): a failure to close is added to the cause. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Deletes everything in the app's cache directory (the directory itself stays). */
    public static void clearCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                kotlin.io.FilesKt.deleteRecursively(file);
            }
        }
    }

    /** Whether a header is end-to-end, that is, not one of HTTP/1.1's hop-by-hop headers. */
    public static boolean isEndToEnd(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }
}
