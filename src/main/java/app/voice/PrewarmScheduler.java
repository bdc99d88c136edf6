package app.voice;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Holds the single background thread used for LiveKit prewarm work. */
public abstract class PrewarmScheduler {
    public static volatile boolean prewarmed = false;

    /**
     * A single thread, so prewarm tasks never run concurrently with each other.
     */
    public static final ScheduledExecutorService prewarmExecutor =
            Executors.newSingleThreadScheduledExecutor(new PrewarmThreadFactory());

}
