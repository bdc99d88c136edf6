// Stand-in for androidx.navigation's NavController internals under the invented name app.core.ConnectionManager:
// the host lifecycle state, the current destination and the back stack that its lifecycle observer
// (app.core.LifecycleEventHandler mode 0) moves along.
package app.core;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class ConnectionManager {
    public Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;
    public Object current;
    public final ArrayList<NavBackStackEntry> entries = new ArrayList<>();
}
