package app.concurrent;

import app.coroutine.Continuation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.lambdas.ClickAction;
import app.lambdas.Function2;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import app.strings.StringUtils2;

/**
 * Utility class for executing Rtc-related tasks.
 */
public abstract class RtcExecutor {

   /**
    * A single thread runs submitted tasks one at a time in submission order.
    */
   public static final ExecutorService EXECUTOR =
    Executors.newSingleThreadExecutor(new app.threads.NamedDaemonThreadFactory("LK_RTC_THREAD", true));

    public static final ExecutorCoroutineDispatcher DISPATCHER = ExecutorsKt.from(EXECUTOR);

    /** Runs the block on the RTC executor, or directly when already on an RTC thread, and returns its result. */
    public static final Object runOnRtcThread(ClickAction block) {
        try {
            // Running inline on an RTC thread avoids waiting on a task queued behind the current
            // one on the only worker, which would deadlock.
            if (isOnRtcThread()) {
                return block.invoke();
            }
            Future future = EXECUTOR.submit(new RtcTask(1, block));
            return future.get();
        } catch (Throwable throwable) {
            // Off-thread failures reach here wrapped in ExecutionException by future.get, while
            // inline failures arrive unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    private static final boolean isOnRtcThread() {
        return StringUtils2.startsWith(Thread.currentThread().getName(), "LK_RTC_THREAD", false);
    }

    public static final void postToRtcThread(ClickAction block) {
        if (isOnRtcThread()) {
            block.invoke();
        } else {
            // The Future is discarded, so the caller never sees a failure of the block.
            EXECUTOR.submit(new RtcTask(0, block));
        }
    }

    /**
     * Runs the block in a new coroutine scope.
     */
    public static final Object runCoroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(new app.async.AsyncBlock(block, null, 4), continuation);
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
