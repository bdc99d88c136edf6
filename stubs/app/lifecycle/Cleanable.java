// Stand-in for Hilt's RetainedLifecycleImpl (ActivityRetainedLifecycle) under an invented name: the retained
// component's lifecycle, which clear() ends when its view model is cleared.
package app.lifecycle;

public class Cleanable {
    private volatile boolean cleared;

    public void clear() {
        cleared = true;
    }

    public boolean isCleared() {
        return cleared;
    }
}
