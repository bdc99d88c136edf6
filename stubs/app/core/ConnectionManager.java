// Stand-in for androidx.navigation's NavController internals under the invented name app.core.ConnectionManager:
// the host lifecycle state, the current destination and the back stack that its lifecycle observer
// (app.core.LifecycleEventHandler mode 0) moves along; addEntry puts an entry on the back stack.
package app.core;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class ConnectionManager {
    public Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;
    public Object current;
    public final ArrayList<NavBackStackEntry> entries = new ArrayList<>();

    /** addEntryToBackStack(graph, arguments, entry, restored): the entry goes on the back stack under the graph. */
    public void addEntry(DestinationGraph graph, android.os.Bundle arguments, NavBackStackEntry entry, java.util.List<NavBackStackEntry> restored) {
        entries.add(entry);
        current = graph;
    }
}
