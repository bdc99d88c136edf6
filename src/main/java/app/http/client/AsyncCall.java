/*
 * Runs one queued HTTP call on a worker thread and reports the outcome to a callback. run renames
 * the thread while the call runs and executes it. It then delivers either onResponse or at most
 * one onFailure. Whatever happens, the thread name is restored and the call hands itself to
 * httpCall.W.a.e.
 */
package app.http.client;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import kn.l0_2;

public final class AsyncCall implements Runnable {
    public final HttpCall call;
    public final kn.f_2 responseCallback;
    public volatile AtomicInteger callsPerHost;

    public AsyncCall(HttpCall httpCall, kn.f_2 responseCallback) {
        this.call = httpCall;
        this.responseCallback = responseCallback;
        this.callsPerHost = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        // The thread name is a fixed prefix plus call.Y.a.g(). The original name is captured first
        // so the outer finally can restore it, even when run throws.
        String concat = "OkHttp ".concat(this.call.Y.a.g());
        HttpCall httpCall = this.call;
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        currentThread.setName(concat);
        try {
            // This runs on the call before execution and outside the inner try. A throw here skips
            // both callbacks and the W.a.e handoff.
            httpCall.b0.j();
            boolean signalledCallback = false;
            try {
                l0_2 response = httpCall.f();
                // This is set before onResponse, so an IOException thrown by the callback itself
                // is only logged. It is not reported a second time through onFailure.
                signalledCallback = true;
                this.responseCallback.onResponse(httpCall, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    vn.e_2.a.i("Callback failure for ".concat(HttpCall.a(httpCall)), e, 4);
                } else {
                    this.responseCallback.onFailure(httpCall, e);
                }
            } catch (Throwable t) {
                // Any other throwable cancels the call and notifies onFailure with a wrapping
                // IOException, but only if no callback ran yet. It is then rethrown to the thread.
                httpCall.cancel();
                if (!signalledCallback) {
                    IOException canceledException = new IOException("canceled due to " + t);
                    wj.a_2.a(canceledException, t);
                    this.responseCallback.onFailure(httpCall, canceledException);
                }
                throw t;
            } finally {
                // Runs after success, reported failure and rethrow alike, so the handoff happens
                // once per run.
                httpCall.W.a.e(this);
            }
        } finally {
            currentThread.setName(name);
        }
    }
}
