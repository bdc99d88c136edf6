/*
 * Makes the LiveKitPrewarm thread as a daemon, so it does not hold up JVM exit, running at minimum
 * priority.
 */
package app.voice;

import java.util.concurrent.ThreadFactory;

public final class PrewarmThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, "LiveKitPrewarm");
        t.setDaemon(true);
        t.setPriority(Thread.MIN_PRIORITY);
        return t;
    }
}
