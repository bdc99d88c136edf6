/*
 * Executor that runs tasks by posting them to a Handler, on the main looper unless a Handler is
 * passed in. The kind chooses between silent posting and posting that checks the result.
 */
package app.im;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {

    public final int kind;

    public final Handler handler;

    public MainThreadExecutor(int kind) {
        this.kind = kind;
        // All three branches build the same main-looper Handler, so kind 0, 1, 2 or any other
        // value differ only in execute.
        switch (kind) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                break;
            case 2:
                this.handler = new Handler(Looper.getMainLooper());
                break;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 ignore post's result, so a refused task is dropped without error.
                this.handler.post(runnable);
                break;
            case 1:
                this.handler.post(runnable);
                break;
            case 2:
                this.handler.post(runnable);
                break;
            case 3:
                // For kind 3 and any value outside 0 to 3, getClass() throws NullPointerException
                // on a null runnable before posting, and a false from post becomes a
                // RejectedExecutionException naming the handler.
                runnable.getClass();
                Handler handler = this.handler;
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            default:
                runnable.getClass();
                Handler mainHandler = this.handler;
                if (!mainHandler.post(runnable)) {
                    throw new RejectedExecutionException(mainHandler + " is shutting down");
                }
                break;
        }
    }

    public MainThreadExecutor(Handler handler, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.handler = handler;
                break;
        }
    }
}
