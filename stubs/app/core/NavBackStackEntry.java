// Stand-in for androidx.navigation's NavBackStackEntry under the invented name app.core.NavBackStackEntry:
// an entry's host lifecycle state, applied to its own lifecycle by updateState().
package app.core;

import androidx.lifecycle.Lifecycle;

public class NavBackStackEntry {
    public Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;
    public Lifecycle.State maxLifecycle = Lifecycle.State.RESUMED;
    public Lifecycle.State current = Lifecycle.State.INITIALIZED;

    /** The entry runs at the lower of its host's state and its own cap. */
    public void updateState() {
        current = lifecycleState.compareTo(maxLifecycle) < 0 ? lifecycleState : maxLifecycle;
    }
}
