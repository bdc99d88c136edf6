/*
 * Thread factory that lets the JDK default factory create each thread, then renames it with a
 * fixed prefix and a shared, increasing number.
 */
package app.threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory that names its threads {@code connectionLostChecker-N}.
 */
public final class ConnectionLostThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * The counter starts at 1 and is atomic, so concurrent calls still get distinct numbers: the
     * first three threads are connectionLostChecker-1, connectionLostChecker-2 and
     * connectionLostChecker-3.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);
    public final String namePrefix = "connectionLostChecker";

    @Override
    public final Thread newThread(Runnable r) {
        final Thread result = defaultFactory.newThread(r);
        //noinspection StringBufferReplaceableByString
        String threadName = (new StringBuilder(namePrefix))
                .append("-")
                .append(this.threadCount.getAndIncrement()).toString();
        // Only the name is replaced. Priority, daemon status and thread group stay as the default
        // factory set them.
        result.setName(threadName);
        return result;
    }
}
