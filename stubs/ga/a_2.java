// Stand-in for Google Play services' CancellationTokenSource (com.google.android.gms.tasks, not served
// from Maven Central) under R8's name ga.a_2: cancel() marks its token cancelled. The coroutines-to-Task
// bridge cancels it when the coroutine completes (app.callbacks.CallbackHandler kind 16).
package ga;

public final class a_2 {
    private volatile boolean cancelled;

    public void cancel() { cancelled = true; }

    public boolean isCancellationRequested() { return cancelled; }
}
