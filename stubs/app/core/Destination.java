// Stand-in for androidx.navigation's NavDestination under the invented name app.core.Destination:
// a view of the real destination with its route, id and navigator name as fields.
package app.core;

import androidx.navigation.NavDestination;

public final class Destination {
    public final NavDestination destination;
    public final String route;
    public final int id;
    public final String navigatorName;

    public Destination(NavDestination destination) {
        this.destination = destination;
        this.route = destination.getRoute();
        this.id = destination.getId();
        this.navigatorName = destination.getNavigatorName();
    }
}
