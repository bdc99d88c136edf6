// Stand-in for Play services' Task under the invented name tasks.TaskHandle: a result set once.
package tasks;

public final class TaskHandle {
    public boolean complete;
    public Object result;
}
