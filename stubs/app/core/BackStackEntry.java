// Stand-in for androidx.navigation's NavBackStackEntry under the invented name app.core.BackStackEntry:
// a view of the real entry with its destination (an app.core.Destination), id and arguments as fields;
// two views of one entry are equal.
package app.core;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

public final class BackStackEntry {
    public final NavBackStackEntry entry;
    public final Destination destination;
    public final String id;
    public final Bundle arguments;

    public BackStackEntry(NavBackStackEntry entry) {
        this.entry = entry;
        this.destination = new Destination(entry.getDestination());
        this.id = entry.getId();
        this.arguments = entry.getArguments();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackStackEntry && ((BackStackEntry) other).entry.equals(entry);
    }

    @Override
    public int hashCode() {
        return entry.hashCode();
    }
}
