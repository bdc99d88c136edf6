// Stand-in for Play services' Task implementation under the invented name the files use: its state,
// read and written under lock (complete, canceled, the failure or the result).
package app.tasks;

public final class CompletableTask extends Task {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
}
