// Stand-in for Play services' Continuation under the invented name the files use: the next step run
// on a finished task.
package app.tasks;

public interface TaskContinuation {
    Object then(Task task) throws Exception;
}
