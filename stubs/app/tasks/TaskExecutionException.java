// Stand-in for Play services' RuntimeExecutionException under the invented name the files use: a
// task's failure rethrown unchecked.
package app.tasks;

public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
