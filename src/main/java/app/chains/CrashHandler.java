package app.chains;

import android.util.Log;

import org.callavia.phoneos.CallaViaApp;

import app.holder.CloseUtils;

/**
 * Uncaught-exception handler that writes a crash report and then forwards to the
 * previous default handler.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final CallaViaApp app;

    public CrashHandler(CallaViaApp app) {
        this.app = app;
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
