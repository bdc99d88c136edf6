// Stand-in for Play services' OnCompleteListener under the invented name tasks.ObserverWrapper.
package tasks;

public interface ObserverWrapper {
    void onResult(TaskHandle task);
}
