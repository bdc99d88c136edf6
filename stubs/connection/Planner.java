// Stand-in for an OkHttp connection internal R8 merged into app.drawable.ObjectHolder (the exchange finder), under the invented name the file imports: the route planner.
package connection;

public interface Planner {
    Plan plan() throws java.io.IOException;

    boolean hasNext(Connection failedConnection);
}
