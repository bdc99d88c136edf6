// Stand-in for Play services' TaskCompletionSource under the invented name tasks.CompletionSink: complete(result)
// sets its task's result.
package tasks;

public final class CompletionSink {
    public final TaskHandle task = new TaskHandle();

    public void complete(Object result) {
        task.result = result;
        task.complete = true;
    }
}
