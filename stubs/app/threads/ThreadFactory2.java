// Stand-in for LiveKit's RTC thread factory (LiveKit Android SDK, not served here: its rooms run on the
// LiveKit stand-in) under the invented name app.threads.ThreadFactory2: kind 1 names its thread
// LK_RTC_THREAD, the name app.concurrent.RtcExecutor checks to tell its own thread.
package app.threads;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactory2 implements ThreadFactory {
    public final int kind;

    public ThreadFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "LK_RTC_THREAD");
        thread.setDaemon(true);
        return thread;
    }
}
