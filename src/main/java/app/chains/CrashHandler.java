package app.chains;

import android.content.Context;
import android.util.Log;

import org.callavia.phoneos.CallaViaApp;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.holder.CloseUtils;

/**
 * Uncaught-exception handler that writes a crash report and then forwards to the
 * previous default handler.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final CallaViaApp app;

    /** The application whose host setting submitCrashSync reads; kept by the installed handler. */
    static volatile Context hostContext;

    public CrashHandler(CallaViaApp app) {
        this.app = app;
        hostContext = app;
    }

    /**
     * Posts an archived crash report to the gateway's crash endpoint and waits for the answer; true
     * when the gateway took it. The gateway host follows the host setting (host_switch_prefs
     * target_host), as the API clients' HostRewriteInterceptor does.
     */
    public static boolean submitCrashSync(JSONObject report) {
        String host = "exchange.example";
        Context context = hostContext;
        if (context != null) {
            host = context.getSharedPreferences("host_switch_prefs", Context.MODE_PRIVATE).getString("target_host", host);
        }
        String base = host.contains("://") ? host.replaceAll("/+$", "") : "https://" + host;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(base + "/gateway/app/crashReport").openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(report.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            Log.i("CrashReporter", "Crash report submitted: HTTP " + status);
            return status >= 200 && status < 300;
        } catch (Exception e) {
            Log.e("CrashReporter", "Failed to submit crash report", e);
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            // The report is written before forwarding, because the prior handler may end the
            // process.
            CloseUtils.writeCrashReport(app, thread, throwable);
        } catch (Exception reportFailure) {
            // Never let a report failure mask the original crash — log and continue.
            Log.e("CrashReporter", "Failed to write crash report", reportFailure);
        }
        // Catching Exception lets forwarding still happen after a failed report. An Error thrown
        // by writeCrashReport is not caught and skips forwarding. If no prior handler is set,
        // nothing further runs here.
        Thread.UncaughtExceptionHandler prior =
                CloseUtils.defaultHandler;
        if (prior != null) {
            prior.uncaughtException(thread, throwable);
        }
    }
}
